/*
 * Checks the main window that vety.main builds from the fixture folders, and a start without the
 * obrazky folder.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JToolBar;
import javax.swing.ListModel;

import org.junit.Test;

/** The start through vety.main. */
public class StartTest extends Pomocnik {

	@Test
	public void hlavniOknoSeSkupinamiASlovniky() throws Exception {
		PanelFrame f = spust();
		assertEquals("Věty a slovíčka", f.getTitle());
		JMenuBar m = f.getJMenuBar();
		assertEquals(3, m.getMenuCount());
		assertEquals(Arrays.asList("Zkouseni", "Slovniky", "O programu"),
				Arrays.asList(m.getMenu(0).getText(), m.getMenu(1).getText(), m.getMenu(2).getText()));
		// Four buttons sit in the toolbar; the fixture's only group, Skupina, starts selected.
		assertEquals(4, vse(najdi(f, JToolBar.class, t -> true), JButton.class).size());
		JComboBox<?> skupiny = najdi(f, JComboBox.class, c -> true);
		assertEquals(1, skupiny.getItemCount());
		assertEquals("Skupina", skupiny.getSelectedItem());
		ListModel<?> slovniky = najdi(f, JList.class, l -> true).getModel();
		assertEquals(2, slovniky.getSize());
		// The two dictionaries are compared as a set, so their order in the list does not matter.
		assertEquals(new HashSet<Object>(Arrays.asList("tri", "dvacet")),
				new HashSet<Object>(Arrays.asList(slovniky.getElementAt(0), slovniky.getElementAt(1))));
	}

	@Test
	public void bezObrazkuVarujeAOknoPresto() throws Exception {
		smaz(new File("obrazky"));
		// vety.main is run directly because the warning comes up before the window, which is
		// awaited only after the warning is answered.
		proved(() -> vety.main(new String[0]));
		assertEquals("Varování: Programu chybí adresář s obrazky, stáhněte si prosím znovu celý balíček z webu",
				zavriDialog(JOptionPane.OK_OPTION, null));
		assertTrue(okno(PanelFrame.class, "Věty a slovíčka").isShowing());
	}
}
