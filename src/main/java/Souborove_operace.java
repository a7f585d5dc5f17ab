/*
 * Manages the dictionary files on disk and keeps the Swing lists in step with them. Groups are
 * subdirectories of "slovniky/", chosen in a combo box. Each dictionary is a .txt file with a .tx2
 * companion. vypise_slovniky fills the shared static array soubory from the selected group and
 * hands the .txt names to the JList. Creating a dictionary or a group ends by refreshing that
 * combo box or list.
 */
import java.awt.Component;
import java.io.File;
import java.io.IOException;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JOptionPane;

public class Souborove_operace {
    
    /**
     * Static, so all instances share it. Slots are indexed by position in the directory listing,
     * so entries that are not dictionaries leave null gaps.
     */
    private static String soubory[] = new String[1000];
    
    public Souborove_operace(){
    }   
    
    /**
     * Removes both wrong-answer files that Ulozit_spatne appends to. The delete results are
     * ignored, so files that are already gone cause no error.
     */
    public void vymaz_spatna_slovicka() {
        File kesmazani = new File("spatne_odpovedi.txt") ;
        kesmazani.delete();
        
        File kesmazani2 = new File("spatne_odpovedi.tx2") ;
        kesmazani2.delete();
    }
    
    /**
     * Asks for a name and creates name.txt and name.tx2 in the selected group. It then refreshes
     * the dictionary list and opens Editor2 on the .txt file.
     */
    public void Vytvorit_slovnik(JComboBox Seznamskupin, JList SeznamSlovniku){
        
       
        String hlaska= JOptionPane.showInputDialog("Zadejte název slovníku");
        String str2 = hlaska +".tx2";
        String str = hlaska +".txt";
        
        
         // A cancelled dialog gives null and empty input gives "". Both go to the warning branch,
         // so no file is created.
         if (hlaska != null && hlaska.length() > 0)
        {
            try {
              
        File soubor = new File("slovniky/"+Seznamskupin.getSelectedItem()+"/"+str);
        soubor.createNewFile();
        
            } catch (IOException e1) {
                    e1.printStackTrace();
                    Component varovani = null; 
                JOptionPane.showMessageDialog(varovani, "Soubor se nepovedlo založit, zkuste prosím zadat jednodušší název.", "Varování",   JOptionPane.WARNING_MESSAGE);
            
            }
                     
            // The .tx2 file is attempted even when creating the .txt file threw.
            try {
                File soubor2 = new File("slovniky/"+Seznamskupin.getSelectedItem()+"/"+str2);
                soubor2.createNewFile(); 
            } catch (IOException e1) {
                Component varovani = null; 
                JOptionPane.showMessageDialog(varovani, "Soubor se nepovedlo založit, zkuste prosím zadat jednodušší název.", "Varování",   JOptionPane.WARNING_MESSAGE);
            e1.printStackTrace();
            }
        // Refreshes the list before the editor opens, so the new name already shows in the JList.
        vypise_slovniky(Seznamskupin,SeznamSlovniku);
     
        System.out.println(str);
         Editor2 instance = new Editor2();
        instance.spust("slovniky/"+Seznamskupin.getSelectedItem()+"/"+str);
        }else{
           Component varovani = null; 
                JOptionPane.showMessageDialog(varovani, "Nic nebylo zadáno.", "Varování",   JOptionPane.WARNING_MESSAGE); 
        }
    }
      
  /**
   * Clears all slots first so names from the previously selected group do not stay in the
   * list.
   */
  public void vypise_slovniky(JComboBox Seznamskupin, JList SeznamSlovniku) {
             for(int pocitac5=0;pocitac5<soubory.length;pocitac5++){    
                 soubory[pocitac5]=null;
             }
             int pocet_souborux=0;
             Object adresar= Seznamskupin.getSelectedItem();
 
                   File soubor1 = new File("slovniky/"+adresar);
                   // If the selected group is not a directory, the JList keeps its previous
                   // contents.
                   if ( soubor1.isDirectory() ) {
                     System.out.println("Adresar: "+ adresar);
                     String str[] = soubor1.list();
                      for ( int i = 0; i < str.length; i++ ) {
                       File soubor2 = new File("slovniky/"+adresar+"/"+str[i]);
                       if ( !soubor2.isDirectory() ) {
                         System.out.println(str[i]);
        int delka_retezce = str[i].length();
        // Only names whose last three characters are "txt" are listed, minus ".txt", e.g.
        // "zvirata.txt" becomes "zvirata". The .tx2 companions and names shorter than ".txt" are
        // skipped.
        String koncovka= delka_retezce < 4 ? "" : str[i].substring(delka_retezce - 3);
        System.out.println(koncovka);
        String porovnavac="txt";
        boolean shoda= koncovka.equals(porovnavac);
        if (shoda){
            // Stored at index i, the same position as in the listing. The compaction below removes
            // the gaps.
            soubory[i]=str[i].substring(0, delka_retezce-4);
            pocet_souborux++;
        }
        else{
            System.out.println("nic");
        }
                       } else {
                         System.out.println("Nejdená se o adresář");
                       }
                   // Runs inside the loop, so the list data is rebuilt after each directory entry.
                   // The last pass shows every name. The count matches the non-null slots because
                   // the array was cleared first.
                   String[] soubory_upravenex = new String[pocet_souborux];
                 int pocitadlo4 = 0;
                for(int pocitadlo3=0;pocitadlo3<soubory.length;pocitadlo3++){
                    if(soubory[pocitadlo3]!=null){
                    soubory_upravenex[pocitadlo4]=soubory[pocitadlo3];
                    pocitadlo4++;
                    }
                }
                
                SeznamSlovniku.setListData(soubory_upravenex);
                }
                   }
    }
    /**
     * Creates "slovniky/<name>" and adds the name to the combo box. The new group is selected only
     * when the directory was really created.
     */
    public void Vytvorit_skupinu(JComboBox SeznamSkupin){
          String novy_adresar2 = JOptionPane.showInputDialog("Zadejte název skupiny") ; 
        if (novy_adresar2 != null)
        {
            String nazev = "slovniky/"+novy_adresar2;
            File adresar_k_zalozeni = new File(nazev);
            // mkdirs also returns false when the directory already exists. An empty name, for
            // example, points at the existing "slovniky/", so it shows the warning and is not
            // added twice.
            boolean kontrola_zalozeni = adresar_k_zalozeni.mkdirs(); 
            SeznamSkupin.updateUI();
            if (!kontrola_zalozeni) {
                 Component zprava = null; 
                JOptionPane.showMessageDialog(zprava, "Chyba při ukládání souborů, zkuste zadat název souboru bez diakritiky", "Chyba",   JOptionPane.WARNING_MESSAGE);
            }
            else
            {
                SeznamSkupin.addItem(novy_adresar2);
                SeznamSkupin.setSelectedItem(novy_adresar2);
                SeznamSkupin.updateUI();
                SeznamSkupin.setEnabled(true);
            }
         }
    }
   
}
