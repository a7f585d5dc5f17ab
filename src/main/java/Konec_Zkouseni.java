/*
 * Returns the test window to its idle state when a test ends, and records the result.
 */
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTextField;

public class Konec_Zkouseni  {

    /**
     * Hides the answer controls, shows the finished message and re-enables the selectors and
     * toolbar buttons. It then saves the group, dictionary, counts and percentage through
     * Uloz_zkouseni.
     */
    void konec(JButton tl1, JTextField text, JLabel otazka, JLabel popis11, String vybrany_slovník, int uspesne, int neuspesne, double procenta, JButton tl3, JComboBox Seznam_skupin, JList Seznam_slovniku,JButton jbnToolbarButtons,JButton jbnToolbarButtons2,JButton jbnToolbarButtons4, int Spatna_Slovicka, String Skupina, JLabel vypln2) {
            tl1.setVisible(false);
            text.setVisible(false);
        	otazka.setVisible(false);
        	popis11.setVisible(true);
        	popis11.setText("Zkoušení dokončeno");
        	tl3.setText("Zkoušet");
    		Seznam_skupin.setEnabled (true);
    		Seznam_slovniku.setEnabled (true);
    		jbnToolbarButtons.setEnabled (true);
    		 // The second toolbar button is re-enabled only when Spatna_Slovicka is exactly 1;
    		 // otherwise it keeps its current state.
    		 if (Spatna_Slovicka == 1) {
    			 jbnToolbarButtons2.setEnabled (true);    
    		     }
    		jbnToolbarButtons4.setEnabled (true);
			Uloz_zkouseni instance2 = new Uloz_zkouseni();
			instance2.uloz(Skupina, vybrany_slovník, uspesne,neuspesne,procenta);
    		vypln2.setText("");
        }
}
