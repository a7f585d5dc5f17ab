import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * The About box: name, version, author and web address of the program.
 */
public class Oprogramu {

    static void spust() {
        Component okno = null;
        // A null parent shows the box centred on the screen rather than over the main window.
        JOptionPane.showMessageDialog(okno, "Věty 1.0\nAutor: Petr Ukázka\nwww.vety-app.example/vety", "O programu", JOptionPane.INFORMATION_MESSAGE);
    }
}
