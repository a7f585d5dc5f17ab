/*
 * Drives the dictionary editor windows as a user does, starting from the fixture group Skupina
 * with its dictionaries tri (3 lines) and dvacet (20 lines). Each test opens the editor through a
 * menu item, a toolbar button or a tool-tip label and answers the program's dialogs with
 * zavriDialog. It then checks both the Swing components and the .txt and .tx2 files on disk.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListModel;

import org.junit.Test;

/** The dictionary editor, editing a dictionary, a new dictionary, a new group. */
public class EditorTest extends Pomocnik {

	/**
	 * Boxed once so it can be handed to zavriDialog as the Object answer the option pane receives
	 * as its value.
	 */
	static final Integer OK = JOptionPane.OK_OPTION;

	/**
	 * Opens the editor from the main window's menu and waits, up to about 10 seconds, for a
	 * showing frame with exactly this title.
	 */
	static JFrame editor(PanelFrame f) throws Exception {
		klikni(f, "Editovat slovníky");
		return okno(JFrame.class, "Editor slovíček");
	}

	/**
	 * Selecting and clicking run in one event-thread task, so the button's action already sees the
	 * selected dictionary; the list is the first JList found in the window.
	 */
	static void vyber(JFrame okno, String slovnik, String tlacitko) throws Exception {
		proved(() -> {
			najdi(okno, JList.class, l -> true).setSelectedValue(slovnik, false);
			tlacitko(okno, tlacitko).doClick(0);
		});
	}

	@Test
	public void editorSmazeSlovnikAOtevreSeZnovu() throws Exception {
		PanelFrame f = spust();
		JFrame e = editor(f);
		// Editovat with nothing selected is answered with an error dialog.
		proved(() -> tlacitko(e, "Editovat").doClick(0));
		assertEquals("Chyba: Nebyly vybrány žádné slovníky", zavriDialog(OK, null));
		// Smazat with nothing selected leaves both fixture dictionaries listed.
		proved(() -> tlacitko(e, "Smazat").doClick(0));
		assertEquals(2, najdi(e, JList.class, l -> true).getModel().getSize());
		// Deleting tri must remove both of its files and shrink the list from 2 to 1.
		vyber(e, "tri", "Smazat");
		assertFalse(new File("slovniky/Skupina/tri.txt").exists());
		assertFalse(new File("slovniky/Skupina/tri.tx2").exists());
		assertEquals(1, najdi(e, JList.class, l -> true).getModel().getSize());
		proved(() -> e.dispose());
		// The editor is reopened from the toolbar button, so the new frame must build its list
		// again from the folder and show only dvacet.
		proved(() -> tlacitko(najdi(f, JToolBar.class, t -> true), "Editovat slovníky").doClick(0));
		JFrame znovu = okno(JFrame.class, "Editor slovíček");
		assertNotSame(e, znovu);
		ListModel<?> slovniky = najdi(znovu, JList.class, l -> true).getModel();
		assertEquals(1, slovniky.getSize());
		assertEquals("dvacet", slovniky.getElementAt(0));
	}

	@Test
	public void editorZalozIASmazeSkupinu() throws Exception {
		JFrame e = editor(spust());
		JComboBox<?> skupiny = najdi(e, JComboBox.class, c -> true);
		// The group controls are labels found by tool tip; klikniNa sends them a single mouse
		// click.
		klikniNa(najdi(e, JLabel.class, l -> "Vytvořit novou skupinu".equals(l.getToolTipText())));
		zavriDialog(OK, "Nova");
		assertTrue(new File("slovniky/Nova").isDirectory());
		assertEquals("Nova", skupiny.getSelectedItem());
		klikniNa(najdi(e, JLabel.class, l -> "Smazat celou skupinu".equals(l.getToolTipText())));
		// Deleting a group asks for confirmation with an Ano button, after which only Skupina
		// remains in the combo.
		assertEquals("Varování: Skupina může obsahovat nějaké slovníky. Opravdu smazat?", zavriDialog("Ano", null));
		assertFalse(new File("slovniky/Nova").exists());
		assertEquals(1, skupiny.getItemCount());
	}

	@Test
	public void editorBezSkupinZalozPrvni() throws Exception {
		// With the fixture group removed the combo starts empty, and the first group created must
		// still become the selected one.
		smaz(new File("slovniky/Skupina"));
		JFrame e = editor(spust());
		JComboBox<?> skupiny = najdi(e, JComboBox.class, c -> true);
		assertEquals(0, skupiny.getItemCount());
		klikniNa(najdi(e, JLabel.class, l -> "Vytvořit novou skupinu".equals(l.getToolTipText())));
		zavriDialog(OK, "Prvni");
		assertTrue(new File("slovniky/Prvni").isDirectory());
		assertEquals("Prvni", skupiny.getSelectedItem());
	}

	@Test
	public void editor2UloziVsechStoRadku() throws Exception {
		JFrame e = editor(spust());
		vyber(e, "tri", "Editovat");
		JFrame e2 = okno(JFrame.class, "Editace slovníku-slovniky/Skupina/tri.txt");
		JTable t = najdi(e2, JTable.class, p -> true);
		assertEquals("Cizí jazyk", t.getColumnName(0));
		assertEquals("Česky", t.getColumnName(1));
		// A 3-line dictionary still opens as 100 rows, with the .tx2 lines in column 0 and the
		// .txt lines in column 1.
		assertEquals(100, t.getRowCount());
		assertEquals("One", t.getValueAt(0, 0));
		assertEquals("jedna", t.getValueAt(0, 1));
		proved(() -> {
			t.setValueAt("jen", 50, 1);
			t.setValueAt("hundred", 99, 0);
			t.setValueAt("sto", 99, 1);
			// typed, but neither Enter nor another cell ends the edit before the save
			t.editCellAt(2, 0);
			((JTextField) t.getEditorComponent()).setText("tres");
			tlacitko(e2, "Uložit").doClick(0);
		});
		// Rows empty on both sides are dropped, but row 50, set only on the Czech side, keeps an
		// empty .tx2 line, so both files get 5 aligned lines; tres in row 2 shows the unfinished
		// cell edit is saved too.
		assertEquals(Arrays.asList("One", "two", "tres", "", "hundred"), radky("slovniky/Skupina/tri.tx2"));
		assertEquals(Arrays.asList("jedna", "dva", "tri", "jen", "sto"), radky("slovniky/Skupina/tri.txt"));
	}

	@Test
	public void editor2UloziDelsiSlovnikCely() throws Exception {
		String[] cr = new String[120], en = new String[120];
		for (int k = 0; k < 120; k++) {
			cr[k] = "radek" + k;
			en[k] = "line" + k;
		}
		zapis("slovniky/Skupina/dlouhy.txt", cr);
		zapis("slovniky/Skupina/dlouhy.tx2", en);
		vyber(editor(spust()), "dlouhy", "Editovat");
		JFrame e2 = okno(JFrame.class, "Editace slovníku-slovniky/Skupina/dlouhy.txt");
		// A 120-line dictionary opens with all 120 rows rather than 100, and saving it unchanged
		// writes every line back in order.
		assertEquals(120, najdi(e2, JTable.class, p -> true).getRowCount());
		proved(() -> tlacitko(e2, "Uložit").doClick(0));
		assertEquals(Arrays.asList(en), radky("slovniky/Skupina/dlouhy.tx2"));
		assertEquals(Arrays.asList(cr), radky("slovniky/Skupina/dlouhy.txt"));
	}

	@Test
	public void novySlovnikSeZalozIAOtevre() throws Exception {
		PanelFrame f = spust();
		klikni(f, "Nový slovník");
		zavriDialog(OK, "barvy");
		// A new dictionary gets both files, appears as a third entry in the main list and opens in
		// the editor with 100 rows.
		assertTrue(new File("slovniky/Skupina/barvy.txt").isFile());
		assertTrue(new File("slovniky/Skupina/barvy.tx2").isFile());
		assertEquals(3, najdi(f, JList.class, l -> true).getModel().getSize());
		assertEquals(100, najdi(okno(JFrame.class, "Editace slovníku-slovniky/Skupina/barvy.txt"), JTable.class, p -> true).getRowCount());
		klikni(f, "Nový slovník");
		// An empty name only brings a warning.
		zavriDialog(OK, "");
		assertEquals("Varování: Nic nebylo zadáno.", zavriDialog(OK, null));
	}

	@Test
	public void novaSkupinaAJejiOpakovani() throws Exception {
		PanelFrame f = spust();
		klikni(f, "Nová skupina");
		zavriDialog(OK, "Nova");
		assertTrue(new File("slovniky/Nova").isDirectory());
		JComboBox<?> skupiny = najdi(f, JComboBox.class, c -> true);
		// The new group becomes the selected one and, having no dictionaries, leaves the list
		// empty.
		assertEquals("Nova", skupiny.getSelectedItem());
		assertEquals(0, najdi(f, JList.class, l -> true).getModel().getSize());
		klikni(f, "Nová skupina");
		zavriDialog(OK, "Nova");
		// Creating the same group again ends in the saving error, and the combo keeps 2 items
		// without a duplicate.
		assertEquals("Chyba: Chyba při ukládání souborů, zkuste zadat název souboru bez diakritiky", zavriDialog(OK, null));
		assertEquals(2, skupiny.getItemCount());
	}
}
