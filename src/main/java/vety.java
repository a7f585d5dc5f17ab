/*
 * Program entry point. It checks the folders it needs, relative to the working directory, and
 * opens the main PanelFrame window. A missing "obrazky" folder only warns. A missing "slovniky"
 * folder warns and exits, because the dictionary lists are read from there.
 */
import java.awt.Component;
import java.io.File;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class vety extends JFrame {

    /**
     * Static, so zavri_okno on any instance closes the one window that main creates. It stays null
     * if main has not run.
     */
    private static PanelFrame menu1;

     public static void main( String[] arg ) {
        boolean exists2 = (new File("./obrazky")).exists();
        if(!exists2){
         Component varovani = null;
         JOptionPane.showMessageDialog(varovani, "Programu chybí adresář s obrazky, stáhněte si prosím znovu celý balíček z webu", "Varování",   JOptionPane.WARNING_MESSAGE);
        } 
         boolean exists =(new File("./slovniky")).exists();
       if(exists){
             menu1 = new PanelFrame();
              // Closing this window ends the whole process.
              menu1.setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE);
              menu1.setSize( 500 , 350 );
              menu1.setVisible( true );
         
    } 
       else{
            Component varovani = null;
          JOptionPane.showMessageDialog(varovani, "Programu chybí adresář slovniky, stáhněte si prosím znovu celý balíček z webu", "Varování",   JOptionPane.WARNING_MESSAGE);
          
           System.exit(0);
       }  
     }
    public void zavri_okno(){
        // Disposes the main window without exiting the process.
        menu1.dispose();
       
    }
}
