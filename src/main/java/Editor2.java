/*
 * Opens a dictionary file and its paired .tx2 file in a two-column editable table, and writes both
 * back when Uložit is pressed. spust reads the given file into vety_cr and the file of the same
 * name with a .tx2 ending into vety_en, so line n of each file becomes row n of the table.
 * actionPerformed reads the table model, not the arrays, and rewrites the .tx2 file from column 0
 * and the given file from column 1. The two line arrays are static and shared by every Editor2,
 * and the window handlers empty them when the window is activated, closing or closed.
 */
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

public class Editor2 implements ActionListener, WindowListener {

	/**
	 * Holds line n of the given file. It is static, so every Editor2 shares it, and spust swaps in
	 * a larger copy when it fills.
	 */
	private static String[] vety_cr=new String[1000];
	/**
	 * Holds line n of the .tx2 file at the same index as vety_cr, so the two are grown and cleared
	 * together.
	 */
	private static String[] vety_en=new String[1000];
    /**
     * Save buffers, one slot a table row.
     */
    private static String[] pozicka;
    /**
     * Holds the column 1 values at save time, one slot a row; they are written to the file passed
     * to spust.
     */
    private static String[] pozicka2;
    /**
     * Path given to spust; actionPerformed writes column 1 back to it.
     */
    private String slovnicek_predani; 
    /**
     * The derived .tx2 path; actionPerformed writes column 0 back to it.
     */
    private String slovnicek_predani2;
    JScrollPane scrollPane;
    /**
     * Created by spust and read back by actionPerformed when the user saves.
     */
    JTable table;
    static String adresar="slovicka";
         
         
         
/**
 * Loads both files, builds a table of 100 rows, or a row a line for a longer dictionary, and opens
 * the window.
 */
public void spust(String slovnicek) {
	/*prevezmu do editu soubor se vsema vetami*/
	slovnicek_predani=slovnicek;
	BufferedReader vstup = null;  
	String radek; 
	int pocet_vet=0;
	
	// A read failure shows a warning, and the table shows what could be read.
	try {  
		// A missing file throws FileNotFoundException, which is an IOException, so it reaches the
		// handler below with no lines read.
		vstup = new BufferedReader(new FileReader(slovnicek));  
		while( (radek=vstup.readLine()) != null) {
			// Both arrays grow together, so a dictionary of more than 1000 lines still fits.
			if (pocet_vet==vety_cr.length) {
				vety_cr=Arrays.copyOf(vety_cr, pocet_vet*2);
				vety_en=Arrays.copyOf(vety_en, pocet_vet*2);
			}
			vety_cr[pocet_vet]=radek;
			System.out.println(radek);
			pocet_vet=pocet_vet+1;
		}
		vstup.close();  
	} catch (IOException ex) {  
			System.out.println("Nepodařilo se načíst soubor");
			Component zprava = null;
			JOptionPane.showMessageDialog(zprava, "Nepodařilo se načíst soubor " + slovnicek, "Chyba", JOptionPane.WARNING_MESSAGE);
		}
	int delka_retezce = slovnicek.length();
	// Drops the last four characters and appends .tx2, so a/b.txt gives a/b.tx2. A name shorter
	// than four characters makes substring throw.
	String slovnicek2 = slovnicek.substring(0,delka_retezce-4);
	slovnicek2=slovnicek2+".tx2";
	slovnicek_predani2=slovnicek2;
	System.out.println(slovnicek2);
	int pocet_vet2=0;
	try {  
		// The .tx2 lines fill vety_en from index 0. If this file is missing, the warning shows and
		// this call adds nothing to vety_en.
		vstup = new BufferedReader(new FileReader(slovnicek2));  
		while( (radek=vstup.readLine()) != null) {
			if (pocet_vet2==vety_en.length) {
				vety_cr=Arrays.copyOf(vety_cr, pocet_vet2*2);
				vety_en=Arrays.copyOf(vety_en, pocet_vet2*2);
			}
			vety_en[pocet_vet2]=radek;
			System.out.println(radek);
			pocet_vet2=pocet_vet2+1;
		}
		vstup.close();  
	} catch (IOException ex) {  
			System.out.println(ex);
			Component zprava = null;
			JOptionPane.showMessageDialog(zprava, "Nepodařilo se načíst soubor " + slovnicek2, "Chyba", JOptionPane.WARNING_MESSAGE);
		}
		
	  // Rows 0 to 99 are always there, and missing lines appear as empty (null) cells.
	  Object [][] rowData ={{vety_en[0],vety_cr[0]},{vety_en[1],vety_cr[1]},{vety_en[2],vety_cr[2]},{vety_en[3],vety_cr[3]},{vety_en[4],vety_cr[4]},{vety_en[5],vety_cr[5]},{vety_en[6],vety_cr[6]},{vety_en[7],vety_cr[7]},{vety_en[8],vety_cr[8]},{vety_en[9],vety_cr[9]},{vety_en[10],vety_cr[10]},{vety_en[11],vety_cr[11]},{vety_en[12],vety_cr[12]},{vety_en[13],vety_cr[13]},{vety_en[14],vety_cr[14]},{vety_en[15],vety_cr[15]},{vety_en[16],vety_cr[16]},{vety_en[17],vety_cr[17]},{vety_en[18],vety_cr[18]},{vety_en[19],vety_cr[19]},{vety_en[20],vety_cr[20]},{vety_en[21],vety_cr[21]},{vety_en[22],vety_cr[22]},{vety_en[23],vety_cr[23]},{vety_en[24],vety_cr[24]},{vety_en[25],vety_cr[25]},{vety_en[26],vety_cr[26]},{vety_en[27],vety_cr[27]},{vety_en[28],vety_cr[28]},{vety_en[29],vety_cr[29]},{vety_en[30],vety_cr[30]},{vety_en[31],vety_cr[31]},{vety_en[32],vety_cr[32]},{vety_en[33],vety_cr[33]},{vety_en[34],vety_cr[34]},{vety_en[35],vety_cr[35]},{vety_en[36],vety_cr[36]},{vety_en[37],vety_cr[37]},{vety_en[38],vety_cr[38]},{vety_en[39],vety_cr[39]},{vety_en[40],vety_cr[40]},{vety_en[41],vety_cr[41]},{vety_en[42],vety_cr[42]},{vety_en[43],vety_cr[43]},{vety_en[44],vety_cr[44]},{vety_en[45],vety_cr[45]},{vety_en[46],vety_cr[46]},{vety_en[47],vety_cr[47]},{vety_en[48],vety_cr[48]},{vety_en[49],vety_cr[49]},{vety_en[50],vety_cr[50]},{vety_en[51],vety_cr[51]},{vety_en[52],vety_cr[52]},{vety_en[53],vety_cr[53]},{vety_en[54],vety_cr[54]},{vety_en[55],vety_cr[55]},{vety_en[56],vety_cr[56]},{vety_en[57],vety_cr[57]},{vety_en[58],vety_cr[58]},{vety_en[59],vety_cr[59]},{vety_en[60],vety_cr[60]},{vety_en[61],vety_cr[61]},{vety_en[62],vety_cr[62]},{vety_en[63],vety_cr[63]},{vety_en[64],vety_cr[64]},{vety_en[65],vety_cr[65]},{vety_en[66],vety_cr[66]},{vety_en[67],vety_cr[67]},{vety_en[68],vety_cr[68]},{vety_en[69],vety_cr[69]},{vety_en[70],vety_cr[70]},{vety_en[71],vety_cr[71]},{vety_en[72],vety_cr[72]},{vety_en[73],vety_cr[73]},{vety_en[74],vety_cr[74]},{vety_en[75],vety_cr[75]},{vety_en[76],vety_cr[76]},{vety_en[77],vety_cr[77]},{vety_en[78],vety_cr[78]},{vety_en[79],vety_cr[79]},{vety_en[80],vety_cr[80]},{vety_en[81],vety_cr[81]},{vety_en[82],vety_cr[82]},{vety_en[83],vety_cr[83]},{vety_en[84],vety_cr[84]},{vety_en[85],vety_cr[85]},{vety_en[86],vety_cr[86]},{vety_en[87],vety_cr[87]},{vety_en[88],vety_cr[88]},{vety_en[89],vety_cr[89]},{vety_en[90],vety_cr[90]},{vety_en[91],vety_cr[91]},{vety_en[92],vety_cr[92]},{vety_en[93],vety_cr[93]},{vety_en[94],vety_cr[94]},{vety_en[95],vety_cr[95]},{vety_en[96],vety_cr[96]},{vety_en[97],vety_cr[97]},{vety_en[98],vety_cr[98]},{vety_en[99],vety_cr[99]}};
	  // A longer dictionary gets a row a line, so a save writes every line back.
	  if (Math.max(pocet_vet, pocet_vet2)>100) {
		  // Arrays.copyOf pads the new slots with null, and the loop fills them from index 100 on;
		  // with 150 lines the table gets rows 0 to 149.
		  rowData=Arrays.copyOf(rowData, Math.max(pocet_vet, pocet_vet2));
		  for (int k=100; k<rowData.length; k++) {
			  rowData[k]=new Object[] {vety_en[k],vety_cr[k]};
		  }
	  }
	  // Column 0 shows vety_en, from the .tx2 file, and column 1 shows vety_cr, from the given
	  // file.
	  String [] columnNames = {"Cizí jazyk","Česky"};
	  // The table model keeps its own references to the cell strings, so clearing the static
	  // arrays later leaves the cells as they are.
	  table = new JTable(rowData, columnNames);
      scrollPane = new JScrollPane(table);
      // The listener only prints each change; edits reach the files only through the save button.
      table.getModel().addTableModelListener(new TableModelListener() {
          public void tableChanged(TableModelEvent e) {
              System.out.println(e);
              }
              });
	  	      
      FlowLayout layout_text2 = new FlowLayout(FlowLayout.CENTER, 3, 3); 
      JPanel buttonPanela3 = new JPanel(layout_text2); 
      JButton tl1 =  new JButton("Uložit"); 
      buttonPanela3.add(tl1); 
      // The save button calls actionPerformed on this same instance, which holds both paths.
      tl1.addActionListener(this); 
	String titulek="Editace slovníku"+"-"+slovnicek;
	JFrame Frame_Editor2 = new JFrame(titulek);  
	Frame_Editor2.add( scrollPane, BorderLayout.CENTER ); 
	Frame_Editor2.add( buttonPanela3, BorderLayout.SOUTH ); 
	Frame_Editor2.setSize(500,600);
	Frame_Editor2.setVisible(true);   
	// This instance also receives the window events, and those handlers empty the shared arrays.
	Frame_Editor2.addWindowListener(this);
}	

/**
 * Writes all rows of the table back, the cell being edited included.
 */
public void actionPerformed(ActionEvent event) { 
	int j;
	if (table.isEditing()) {
		// getValueAt reads the model, and the model holds an in-progress edit only after the
		// editor stops.
		table.getCellEditor().stopCellEditing();
	}
	// Sized to the current row count: 100, or the line count of the longer file.
	pozicka=new String[table.getRowCount()];
	pozicka2=new String[table.getRowCount()];
	for (j=0;j<table.getRowCount();j++){
	// Cells hold file lines or text typed into the default editor; an empty cell the user never
	// touched stays null.
	pozicka[j]=(String) table.getValueAt(j, 0);
	}

	for (j=0;j<table.getRowCount();j++){
	pozicka2[j]=(String) table.getValueAt(j, 1);
	}

	// Both file texts are built in full before either file is opened.
	String textik1="";
	String textik2="";
	for (j=0;j<table.getRowCount();j++){
	 // A row is kept when either side has text; an empty side is written as an empty line, so
	 // line n of both files still pairs.
	 if ((pozicka[j] !=null) || (pozicka2[j] !=null))
	 {
	 textik1=textik1+(pozicka[j]==null ? "" : pozicka[j])+"\n";
	 textik2=textik2+(pozicka2[j]==null ? "" : pozicka2[j])+"\n";
	 System.out.println(textik2);
	 }
	}	

	PrintWriter vystup; 
	  try {  
	   // FileOutputStream truncates the .tx2 file before column 0 is written. If it cannot be
	   // opened, a warning shows and the given file below is still written.
	   vystup = new PrintWriter( new FileOutputStream(slovnicek_predani2) ); 
	   vystup.print(textik1); 
	   vystup.close ( );  
	  } catch (IOException ex) { 
	   System.out.println(ex);
	   Component zprava = null;
	   JOptionPane.showMessageDialog(zprava, "Nepodařilo se uložit soubor " + slovnicek_predani2, "Chyba", JOptionPane.WARNING_MESSAGE);
	  }


	  try {  
	   // Writes column 1 to the given file the same way. The two writes are independent, so one
	   // can succeed while the other fails.
	   vystup = new PrintWriter( new FileOutputStream(slovnicek_predani) ); 
	   vystup.print(textik2); 
	   vystup.close ( );  
	  } catch (IOException ex) { 
	   System.out.println(ex);
	   Component zprava = null;
	   JOptionPane.showMessageDialog(zprava, "Nepodařilo se uložit soubor " + slovnicek_predani, "Chyba", JOptionPane.WARNING_MESSAGE);
	  }


}
	  


/**
 * Runs each time the window gains focus, not only when it closes. The table keeps its cells
 * because its model holds its own references.
 */
public void windowActivated(WindowEvent event){
System.out.println("okno zavreno");
int pocitac5;
		// Clears every slot, so no line of a longer dictionary opened before shows up again.
		for (pocitac5=0;pocitac5<vety_cr.length;pocitac5++){
			vety_cr[pocitac5]=null;
			vety_en[pocitac5]=null;
		}

}

/**
 * Clears the shared arrays in the same way on the closed event.
 */
public void windowClosed(WindowEvent event){
System.out.println("okno zavreno");
int pocitac5;
		for (pocitac5=0;pocitac5<vety_cr.length;pocitac5++){
			vety_cr[pocitac5]=null;
			vety_en[pocitac5]=null;
		}

}

/**
 * Clears the shared arrays when the user asks to close the window; this code does not change the
 * frame's default close operation.
 */
public void windowClosing(WindowEvent event){
System.out.println("okno zavreno");

int pocitac5;
		for (pocitac5=0;pocitac5<vety_cr.length;pocitac5++){
			vety_cr[pocitac5]=null;
			vety_en[pocitac5]=null;
		}

}
/**
 * WindowListener requires these remaining methods, and they do nothing here.
 */
public void windowDeactivated(WindowEvent event){

}
public void windowDeiconified(WindowEvent event){

}
public void windowIconified(WindowEvent event){

}
public void windowOpened(WindowEvent event){

}
}
