import java.awt.Component;
import java.awt.Desktop;
import java.net.URI;

import javax.swing.JOptionPane;

/**
 * Opens a web address in the system's web browser: through Desktop where the platform can
 * browse, otherwise through xdg-open. A failure only shows a warning that names the address.
 */
public class SpustUrl {

    public static void openURL(String url) {
        try {
            if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
                Desktop.getDesktop().browse(new URI(url));
            } else {
                // When Desktop cannot browse, xdg-open is run instead. If that command is missing,
                // exec throws and the warning below is shown.
                Runtime.getRuntime().exec(new String[] { "xdg-open", url });
            }
        } catch (Exception e) {
            // The exception is printed to standard output, not to standard error.
            System.out.println(e);
            Component varovani = null;
            JOptionPane.showMessageDialog(varovani, "Nepodařilo se otevřít stránku " + url, "Chyba", JOptionPane.WARNING_MESSAGE);
        }
    }
}
