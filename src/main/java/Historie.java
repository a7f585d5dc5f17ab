/*
 * Shows the last 24 test results from Posledni_zkouseni.txt, newest first, and starts a new test
 * of the dictionary in the selected row. spust splits each line at # into date, group, dictionary
 * name, right count, wrong count and percentage, and stores record i at index i, starting from 1.
 * It then maps table rows to indexes counting down from the newest record. actionPerformed
 * reverses that mapping through the shared pocet_vet, skupina and nazev fields, opens a PanelFrame
 * on the group/name path and disposes the history window.
 */
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

public class Historie implements ActionListener {
	/**
	 * Dictionary name of record i. It is a field because actionPerformed reads it after spust
	 * returns.
	 */
	private String[] nazev=new String[1000];
	/**
	 * Group of record i; actionPerformed reads it to build the test path.
	 */
	String[] skupina=new String[1000];
	/**
	 * Starts at 1, so slot 0 of every array stays null and serves as a blank row. After reading,
	 * it is one more than the record count.
	 */
	private int pocet_vet=1;
	JScrollPane scrollPane;
    JTable table;
    Object rowData;
    private JFrame frame;
    static String adresar="slovicka";

public void spust() {
	/*prevezmu do editu soubor se vsema vetami*/
	String[] radky=new String[1000];
	String[] datum=new String[1000];
	String[] spravne=new String[1000];
	String[] spatne=new String[1000];
	String[] uspesnost=new String[1000];
	int pozice_skupina;
	int pozice_datum;
	int pozice_nazev;
	int pozice_spravne;
	int pozice_spatne;
	BufferedReader vstup = null;  
	String radek; 
	try {  
		// The path is relative to the working directory. A missing file is caught below, and the
		// table then shows only blank rows.
		vstup = new BufferedReader(new FileReader("Posledni_zkouseni.txt"));  
		while( (radek=vstup.readLine()) != null) {
			// The arrays grow with the file, so a history of 1000 lines or more still shows.
			if (pocet_vet==radky.length) {
				radky=Arrays.copyOf(radky, pocet_vet*2);
				datum=Arrays.copyOf(datum, pocet_vet*2);
				skupina=Arrays.copyOf(skupina, pocet_vet*2);
				nazev=Arrays.copyOf(nazev, pocet_vet*2);
				spravne=Arrays.copyOf(spravne, pocet_vet*2);
				spatne=Arrays.copyOf(spatne, pocet_vet*2);
				uspesnost=Arrays.copyOf(uspesnost, pocet_vet*2);
			}
			radky[pocet_vet]=radek;
			System.out.println("---------------------------------");
			// Each line needs five # separators. With fewer, indexOf returns -1 and substring
			// throws StringIndexOutOfBoundsException, which the IOException handler does not
			// catch. For example, a#b#c#4#1#80 gives date a, group b, name c, 4 right, 1 wrong and
			// 80.
			pozice_datum = radky[pocet_vet].indexOf("#", 0);  
    	    datum[pocet_vet] = radky[pocet_vet].substring(0, pozice_datum);
    	    pozice_skupina = radky[pocet_vet].indexOf("#", pozice_datum+1);
    	    skupina[pocet_vet] = radky[pocet_vet].substring(pozice_datum+1, pozice_skupina);
    	    pozice_nazev = radky[pocet_vet].indexOf("#", pozice_skupina+1);
    	    nazev[pocet_vet] = radky[pocet_vet].substring(pozice_skupina+1, pozice_nazev);
   	  		pozice_spravne = radky[pocet_vet].indexOf("#",pozice_nazev+1);  
           	spravne[pocet_vet] = radky[pocet_vet].substring(pozice_nazev+1, pozice_spravne);
           	pozice_spatne = radky[pocet_vet].indexOf("#",pozice_spravne+1);  
           	spatne[pocet_vet] = radky[pocet_vet].substring(pozice_spravne+1, pozice_spatne);
           	// The percentage is everything after the fifth #, so any further # characters stay in
           	// it.
           	uspesnost[pocet_vet] = radky[pocet_vet].substring(pozice_spatne+1);
			pocet_vet=pocet_vet+1;
			}
		vstup.close();  
	} catch (IOException ex) {  
			System.out.println("");
		}
	
	// Table row k shows record pocet_vet-1-k, or the blank slot 0 when there are fewer records.
	// With 3 records pocet_vet is 4, so m, n and o are 3, 2 and 1, and every later index is 0.
	int m = pocet_vet-1;
	int n = 0;
	if (pocet_vet >1){n=pocet_vet-2;}
	int o = 0;
	if (pocet_vet >2){o=pocet_vet-3;}
	int p = 0;
	if (pocet_vet >3){p=pocet_vet-4;}
	int q = 0;
	if (pocet_vet >4){q=pocet_vet-5;}
	int s = 0;
	if (pocet_vet >5){s=pocet_vet-6;}
	int t = 0;
	if (pocet_vet >6){t=pocet_vet-7;}
	int u = 0;
	if (pocet_vet >7){u=pocet_vet-8;}

	int m1 = 0;
	if (pocet_vet >8){m1=pocet_vet-9;}
	int m2 = 0;
	if (pocet_vet >9){m2=pocet_vet-10;}
	int m3 = 0;
	if (pocet_vet >10){m3=pocet_vet-11;}
	int m4 = 0;
	if (pocet_vet >11){m4=pocet_vet-12;}
	int m5 = 0;
	if (pocet_vet >12){m5=pocet_vet-13;}
	int m6 = 0;
	if (pocet_vet >13){m6=pocet_vet-14;}
	int m7 = 0;
	if (pocet_vet >14){m7=pocet_vet-15;}
	int m8 = 0;
	if (pocet_vet >15){m8=pocet_vet-16;}
	int m9 = 0;
	if (pocet_vet >16){m9=pocet_vet-17;}
	int m10 = 0;
	if (pocet_vet >17){m10=pocet_vet-18;}
	int m11 = 0;
	if (pocet_vet >18){m11=pocet_vet-19;}
	int m12 = 0;
	if (pocet_vet >19){m12=pocet_vet-20;}

	// z1 to z4 take the 21st to 24th newest records, which makes 24 rows in all.
	int z1 = 0;
	if (pocet_vet >20){z1=pocet_vet-21;}
	int z2 = 0;
	if (pocet_vet >21){z2=pocet_vet-22;}
	int z3 = 0;
	if (pocet_vet >22){z3=pocet_vet-23;}
	int z4 = 0;
	if (pocet_vet >23){z4=pocet_vet-24;}

	//tvorba okna
	String [] columnNames = {"<HTML><b>Datum</b><HTML>","<HTML><b>Skupina</b><HTML>","<HTML><b>Slovník</b><HTML>","<HTML><b>Správně</b><HTML>","<HTML><b>Špatně</b><HTML>","<HTML><b>%</b><HTML>"};
	
	// Rows follow the order m, n, o, p, q, s, t, u, m1 to m12, z1 to z4, newest first.
	Object [][] rowData ={{datum[m],skupina[m],nazev[m],spravne[m],spatne[m],uspesnost[m]},{datum[n],skupina[n],nazev[n],spravne[n],spatne[n],uspesnost[n]},{datum[o],skupina[o],nazev[o],spravne[o],spatne[o],uspesnost[o]},{datum[p],skupina[p],nazev[p],spravne[p],spatne[p],uspesnost[p]},{datum[q],skupina[q],nazev[q],spravne[q],spatne[q],uspesnost[q]},{datum[s],skupina[s],nazev[s],spravne[s],spatne[s],uspesnost[s]},{datum[t],skupina[t],nazev[t],spravne[t],spatne[t],uspesnost[t]},{datum[u],skupina[u],nazev[u],spravne[u],spatne[u],uspesnost[u]},{datum[m1],skupina[m1],nazev[m1],spravne[m1],spatne[m1],uspesnost[m1]},
   	                                {datum[m2],skupina[m2],nazev[m2],spravne[m2],spatne[m2],uspesnost[m2]},{datum[m3],skupina[m3],nazev[m3],spravne[m3],spatne[m3],uspesnost[m3]},{datum[m4],skupina[m4],nazev[m4],spravne[m4],spatne[m4],uspesnost[m4]},{datum[m5],skupina[m5],nazev[m5],spravne[m5],spatne[m5],uspesnost[m5]},{datum[m6],skupina[m6],nazev[m6],spravne[m6],spatne[m6],uspesnost[m6]},{datum[m7],skupina[m7],nazev[m7],spravne[m7],spatne[m7],uspesnost[m7]},{datum[m8],skupina[m8],nazev[m8],spravne[m8],spatne[m8],uspesnost[m8]},{datum[m9],skupina[m9],nazev[m9],spravne[m9],spatne[m9],uspesnost[m9]},
   	                                {datum[m10],skupina[m10],nazev[m10],spravne[m10],spatne[m10],uspesnost[m10]},{datum[m11],skupina[m11],nazev[m11],spravne[m11],spatne[m11],uspesnost[m11]},{datum[m12],skupina[m12],nazev[m12],spravne[m12],spatne[m12],uspesnost[m12]},{datum[z1],skupina[z1],nazev[z1],spravne[z1],spatne[z1],uspesnost[z1]},
   	                                {datum[z2],skupina[z2],nazev[z2],spravne[z2],spatne[z2],uspesnost[z2]},{datum[z3],skupina[z3],nazev[z3],spravne[z3],spatne[z3],uspesnost[z3]},{datum[z4],skupina[z4],nazev[z4],spravne[z4],spatne[z4],uspesnost[z4]}};
	  
	  // The cells can be edited, but edits are only printed by the listener below and never reach
	  // the file.
	  table = new JTable(rowData, columnNames);
      scrollPane = new JScrollPane(table);
      TableColumn column = null;
      
      // The three count columns get a preferred width of 70 pixels, and the date, group and name
      // columns get 200.
      for (int i = 0; i < columnNames.length; i++) {
          column = table.getColumnModel().getColumn(i);
          if (i == 5 || i == 4 || i == 3) {
              column.setPreferredWidth(70);
          } else {
              column.setPreferredWidth(200);
          }
      }

      table.getModel().addTableModelListener(new TableModelListener() {
          public void tableChanged(TableModelEvent e) {
              System.out.println(e);
              }
              });
	  	      
      FlowLayout layout_button = new FlowLayout(FlowLayout.CENTER, 3, 3); 
      JPanel buttonPanela3 = new JPanel(layout_button); 
      JButton tl1 =  new JButton("Zkoušet"); 
      buttonPanela3.add(tl1); 
      tl1.addActionListener(this); 
	
      frame = new JFrame("Věty - Historie zkoušení");  
	  frame.add( scrollPane, BorderLayout.CENTER ); 
	  // The button sits to the right of the table.
	  frame.add( buttonPanela3, BorderLayout.EAST );
	  frame.setSize(600,300);  
      frame.setVisible(true);   
}

/**
 * Uses the inverse of the row mapping; a row that shows no record does nothing, as no row does.
 */
public void actionPerformed(ActionEvent event) { 
	int radka;
	radka = table.getSelectedRow(); 
	if (radka < 0 || radka > pocet_vet-2) {
		return;
	}
	vety instance=new vety();
	instance.zavri_okno();
	// tabulka ukazuje zaznamy od nejnovejsiho
	String soubor_zkouset=skupina[pocet_vet-radka-1]+"/"+nazev[pocet_vet-radka-1];
	System.out.println(soubor_zkouset);
    PanelFrame menu2 = new PanelFrame();
    // Closing this test window ends the whole program, because EXIT_ON_CLOSE is set.
    menu2.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    menu2.setSize(500,350);  
	menu2.setVisible(true);  
    menu2.nacti_vety(soubor_zkouset);
	// The history window is disposed only after the test window is set up and loaded.
	frame.dispose();
}

public boolean isCellEditable(int row, int col){
    if (col<2){
       return false;
    } else {
       return true;
    }
} 
}
