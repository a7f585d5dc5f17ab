/*
 * Checks the results window built from Posledni_zkouseni.txt and a retest started from one of its
 * rows. Result lines are written with zapis as date#group#dictionary#right#wrong#percent, and the
 * window's table is then checked column by column. A retest replaces the main window with a new
 * one and appends a line to the same file.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTable;

import org.junit.Test;

/** The history of results and a retest from it. */
public class HistorieTest extends Pomocnik {

	@Test
	public void nejnovejsiNahoreAZkouseniVybranehoRadku() throws Exception {
		// the newest row names the group that the new window's combo does not show first
		zapis("slovniky/Druha/jiny.txt", "x");
		// druha is the second name File.list returns for slovniky; dvacet is copied there so the
		// newest row names a dictionary that group holds.
		String druha = new File("slovniky").list()[1];
		for (String pripona : new String[] { ".txt", ".tx2" }) {
			Files.copy(new File("slovniky/Skupina/dvacet" + pripona).toPath(), new File("slovniky/" + druha + "/dvacet" + pripona).toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		String[] vysledky = new String[26];
		for (int k = 1; k <= 26; k++) {
			vysledky[k - 1] = "01.12 2026 10:" + (k + 10) + "#" + (k == 26 ? druha + "#dvacet" : "Skupina#tri") + "#" + k + "#0#100.0";
		}
		zapis("Posledni_zkouseni.txt", vysledky);
		PanelFrame f = spust();
		klikni(f, "Historie zkoušení");
		JFrame h = okno(JFrame.class, "Věty - Historie zkoušení");
		JTable t = najdi(h, JTable.class, p -> true);
		assertEquals(24, t.getRowCount());
		assertEquals("01.12 2026 10:36", t.getValueAt(0, 0));
		assertEquals(druha, t.getValueAt(0, 1));
		assertEquals("dvacet", t.getValueAt(0, 2));
		assertEquals("26", t.getValueAt(0, 3));
		assertEquals("0", t.getValueAt(0, 4));
		assertEquals("100.0", t.getValueAt(0, 5));
		assertEquals("3", t.getValueAt(23, 3));

		// Zkoušet with no row selected keeps both windows open.
		proved(() -> tlacitko(h, "Zkoušet").doClick(0));
		assertTrue(h.isShowing());
		assertTrue(f.isShowing());

		proved(() -> {
			t.setRowSelectionInterval(0, 0);
			tlacitko(h, "Zkoušet").doClick(0);
		});
		// With row 0 selected both windows are disposed, and a fresh main window that exits on
		// close tests druha's dvacet with all 20 items.
		assertFalse(h.isDisplayable());
		assertFalse(f.isDisplayable());
		PanelFrame nove = okno(PanelFrame.class, "Věty a slovíčka");
		assertNotSame(f, nove);
		assertEquals(JFrame.EXIT_ON_CLOSE, nove.getDefaultCloseOperation());
		assertNotNull(popisek(nove, "slovo"));
		assertTrue(ukazuje(nove, "0 /20 |   "));
		for (int k = 0; k < 20; k++) {
			// Each answer is the shown question with slovo replaced by word, so slovo7 is answered
			// word7.
			napis(nove, popisek(nove, "slovo").replace("slovo", "word"));
			enter(nove);
		}
		assertTrue(ukazuje(nove, "Zkoušení dokončeno"));
		List<String> ulozeno = radky("Posledni_zkouseni.txt");
		// The finished test appends a 27th line stamped with the current time.
		assertEquals(27, ulozeno.size());
		assertTrue(ulozeno.get(26), ulozeno.get(26).matches(DATUM + "#" + druha + "#dvacet#20#0#100.0"));
	}

	@Test
	public void historieOTisiciRadcich() throws Exception {
		String[] vysledky = new String[1000];
		for (int k = 0; k < 1000; k++) {
			vysledky[k] = "01.12 2026 10:11#Skupina#tri#" + (k + 1) + "#0#100.0";
		}
		zapis("Posledni_zkouseni.txt", vysledky);
		klikni(spust(), "Historie zkoušení");
		JTable t = najdi(okno(JFrame.class, "Věty - Historie zkoušení"), JTable.class, p -> true);
		assertEquals("1000", t.getValueAt(0, 3));
		assertEquals("977", t.getValueAt(23, 3));
	}

	@Test
	public void zkouseniZHistoriePoSmazaniSkupiny() throws Exception {
		new File("slovniky/Prazdna").mkdir();
		zapis("Posledni_zkouseni.txt", "01.12 2026 10:11#Skupina#tri#3#0#100.0");
		PanelFrame f = spust();
		JFrame e = EditorTest.editor(f);
		// The group Prazdna is deleted through the editor before the retest, which must still open
		// Skupina's tri with its 3 items.
		proved(() -> najdi(e, JComboBox.class, c -> true).setSelectedItem("Prazdna"));
		klikniNa(najdi(e, JLabel.class, l -> "Smazat celou skupinu".equals(l.getToolTipText())));
		zavriDialog("Ano", null);
		assertFalse(new File("slovniky/Prazdna").exists());
		proved(() -> e.dispose());
		klikni(f, "Historie zkoušení");
		JFrame h = okno(JFrame.class, "Věty - Historie zkoušení");
		proved(() -> {
			najdi(h, JTable.class, p -> true).setRowSelectionInterval(0, 0);
			tlacitko(h, "Zkoušet").doClick(0);
		});
		PanelFrame nove = okno(PanelFrame.class, "Věty a slovíčka");
		assertNotSame(f, nove);
		assertTrue(ukazuje(nove, "0 /3 |   "));
		assertTrue(Arrays.asList("jedna", "dva", "tri").stream().anyMatch(s -> ukazuje(nove, s)));
	}
}
