/*
 * Builds the main frame's menu bar with three menus (testing, dictionaries and about) and installs
 * it with setJMenuBar. No listener is attached to any item in this code.
 */
import java.awt.Color;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

public class Hlavni_menu extends PanelFrame {
 
public void menu(){	 
	// menubar is a field inherited from PanelFrame.
	menubar = new JMenuBar();  
	setJMenuBar(menubar);

	JMenu zkouseni = new JMenu("Zkouseni");  
	menubar.add(zkouseni);  
	JMenu slovniky = new JMenu("Slovniky");  
	menubar.add(slovniky);
	JMenu about = new JMenu("O programu");
	menubar.add(about);
          
	JMenuItem nahodne = new JMenuItem("Zkousej náhodne");  
	zkouseni.add(nahodne);  
    JMenuItem klasicky = new JMenuItem("Zkousej klasicky");  
	zkouseni.add(klasicky);    
	JMenuItem konec = new JMenuItem("Konec");  
	// Every setForeground call in this method targets konec, so it is the only item drawn in red.
	konec.setForeground(Color.RED);
	zkouseni.add(konec);

    JMenuItem edit = new JMenuItem("Editovat slovníky");  
    konec.setForeground(Color.RED);
	slovniky.add(edit);
    JMenuItem stahnout = new JMenuItem("Stáhnout slovníky");  
    konec.setForeground(Color.RED);
	slovniky.add(stahnout);

	JMenuItem oprogramu = new JMenuItem("O programu");
	konec.setForeground(Color.RED);
	about.add(oprogramu);
	JMenuItem www = new JMenuItem("WWW stránky");
	konec.setForeground(Color.RED);
	about.add(www);

	}
}
