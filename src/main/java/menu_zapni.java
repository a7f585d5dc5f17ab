/*
 * Builds the application's menu bar: three menus holding eight items. The class implements the
 * action and key listener interfaces, but every handler body is empty. spust attaches no listener
 * to the items it creates, so choosing an item has no effect from this code.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

public class menu_zapni implements ActionListener, KeyListener{

    public menu_zapni() {
    }
     /**
      * Static, and it returns a new bar on each call, so each window needs its own call. The menus
      * appear in the order they are added.
      */
     static JMenuBar spust() {
        JMenuBar menuBar = new JMenuBar();

        JMenu menu = new JMenu("Zkoušení");
        menuBar.add(menu);

        JMenu menu2 = new JMenu("Slovníky");
        menuBar.add(menu2);
        
        JMenu menu3 = new JMenu("O programu");
        menuBar.add(menu3);
        
        JMenuItem item = new JMenuItem("Zkousej náhodně");
        menu.add(item);

        JMenuItem item2 = new JMenuItem("Klasické zkoušeni");
        menu.add(item2);
        JMenuItem item3 = new JMenuItem("Zkoušení z kontrolou");
        menu.add(item3);
        JMenuItem item4 = new JMenuItem("Editor slovníků");
        menu2.add(item4);
        JMenuItem item5 = new JMenuItem("Stáhnout slovniky");
        menu2.add(item5);
        JMenuItem item6 = new JMenuItem("O programu");
        menu3.add(item6);
        JMenuItem item7 = new JMenuItem("www stránky");
        menu3.add(item7);
        // Placed in the third menu. It carries a label close to item5 in the second menu.
        JMenuItem item8 = new JMenuItem("Stáhnout slovníky");
      
        menu3.add(item8);
        
        return menuBar;
    }
 @Override
    public void keyPressed(KeyEvent arg0){
        }

    @Override
    public void keyReleased(KeyEvent arg0){
    }
    @Override
    public void keyTyped(KeyEvent arg0){
    }

    /**
     * Empty handler. An instance registered on the items would still do nothing.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
    }


}
