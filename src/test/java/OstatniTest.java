/*
 * Checks the web links, the About dialog and the console output of RandomPokus. Link clicks are
 * verified through the lines of prohlizec.txt, which the test waits for.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import javax.swing.JLabel;
import javax.swing.JOptionPane;

import org.junit.Test;

/** The web links, the About box and the shuffle demo. */
public class OstatniTest extends Pomocnik {

	/**
	 * The address expected first and third; the download link adds Slovniky/ to it.
	 */
	static final String WEB = "http://www.vety-app.example/vety/";

	/**
	 * Polls up to 100 times, 100 ms apart, until prohlizec.txt has at least pocet lines; a read
	 * failure counts as not yet.
	 */
	static void cekejNaAdresy(int pocet) throws Exception {
		cekej(() -> {
			try {
				return radky("prohlizec.txt").size() >= pocet ? Boolean.TRUE : null;
			} catch (Exception e) {
				return null;
			}
		});
	}

	@Test
	public void odkazyOteviraProhlizec() throws Exception {
		PanelFrame f = spust();
		klikni(f, "Www stránky");
		cekejNaAdresy(1);
		klikni(f, "Stáhnout slovníky");
		cekejNaAdresy(2);
		// The third link is the main window's label whose text holds the site's address.
		klikniNa(najdi(f, JLabel.class, l -> l.getText() != null && l.getText().contains("vety-app.example")));
		cekejNaAdresy(3);
		assertEquals(Arrays.asList(WEB, WEB + "Slovniky/", WEB), radky("prohlizec.txt"));
	}

	@Test
	public void oProgramu() throws Exception {
		PanelFrame f = spust();
		klikni(f, "O programu");
		assertEquals("O programu: Věty 1.0\nAutor: Petr Ukázka\nwww.vety-app.example/vety", zavriDialog(JOptionPane.OK_OPTION, null));
	}

	@Test
	public void randomPokusZamichaVnitrekAbecedy() throws Exception {
		PrintStream puvodni = System.out;
		ByteArrayOutputStream vystup = new ByteArrayOutputStream();
		System.setOut(new PrintStream(vystup, true, "UTF-8"));
		try {
			RandomPokus.main(new String[0]);
		} finally {
			System.setOut(puvodni);
		}
		String[] radky = vystup.toString("UTF-8").split("\n");
		assertEquals("ABCDEFGHIJKLMNOPQRSTUVWXYZ", radky[0]);
		char[] zamichano = radky[1].toCharArray();
		assertTrue(radky[1], radky[1].startsWith("A") && radky[1].endsWith("Z"));
		Arrays.sort(zamichano);
		assertArrayEquals(radky[0].toCharArray(), zamichano);
		char[] kratke = "ABC".toCharArray();
		// shuffleIt hands back the very array it was given, and null for null.
		assertSame(kratke, RandomPokus.shuffleIt(kratke));
		assertNull(RandomPokus.shuffleIt(null));
	}
}
