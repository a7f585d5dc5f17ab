/*
 * Tests dictionaries through the main window as a user would: zkousej chooses a dictionary and
 * presses Zkoušet, napis types an answer and enter confirms it. Each test then checks the labels
 * and the saved files. Settings menus are clicked before a test starts, and most tests use
 * in-order mode so the questions follow file order.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JToolBar;

import org.junit.Test;

/** Testing a dictionary, the hint, ending early, the wrong-answer retest, the settings. */
public class ZkouseniTest extends Pomocnik {

	/**
	 * Regex prefix of a result line for tri; each test appends right#wrong#percent to it.
	 */
	static final String VYSLEDEK = DATUM + "#Skupina#tri#";

	/**
	 * The questions of dvacet in file order, slovo1 to slovo20.
	 */
	static final List<String> POPORADE = new ArrayList<String>();
	static {
		for (int k = 1; k <= 20; k++) {
			POPORADE.add("slovo" + k);
		}
	}

	/**
	 * In-order mode makes tri ask jedna, dva, tri in that order.
	 */
	static PanelFrame spustPoporade() throws Exception {
		PanelFrame f = spust();
		klikni(f, "Popořadě");
		return f;
	}

	@Test
	public void zkouseniHodnotiAUloziVysledek() throws Exception {
		PanelFrame f = spustPoporade();
		zkousej(f, "tri");
		assertTrue(ukazuje(f, "jedna"));
		// Typing o, a prefix of one, shows OK and the hint o__.: the typed letter, two underscores
		// for the rest of one, and a period.
		napis(f, "o");
		assertTrue(ukazuje(f, "OK"));
		assertTrue(ukazuje(f, "o__."));
		napis(f, "ones");
		assertTrue(ukazuje(f, "Nedaří se"));
		napis(f, "one");
		assertTrue(ukazuje(f, "Správně"));
		enter(f);
		assertTrue(ukazuje(f, "dva"));
		napis(f, "tw");
		enter(f);
		// THREE counts as right, so case is not compared; 2 right of 3 is 66.7 percent, shown and
		// saved as 67.0.
		napis(f, "THREE");
		enter(f);
		assertTrue(ukazuje(f, "Zkoušení dokončeno"));
		assertEquals("| Správně: 2| ", popisek(f, "| Správně"));
		assertEquals("Špatně: 1 | ", popisek(f, "Špatně"));
		assertEquals("Úspěšnost: 67.0 | ", popisek(f, "Úspěšnost"));
		List<String> ulozeno = radky("Posledni_zkouseni.txt");
		assertEquals(1, ulozeno.size());
		assertTrue(ulozeno.get(0), ulozeno.get(0).matches(VYSLEDEK + "2#1#67.0"));
		// Only the wrongly answered dva is kept, its Czech side in .txt and its foreign side in
		// .tx2.
		assertEquals(Arrays.asList("dva"), radky("spatne_odpovedi.txt"));
		assertEquals(Arrays.asList("two"), radky("spatne_odpovedi.tx2"));
	}

	@Test
	public void bezVybranehoSlovnikuNezkousi() throws Exception {
		PanelFrame f = spust();
		proved(() -> tlacitko(f, "Zkoušet").doClick(0));
		assertTrue(ukazuje(f, "Nebyly vybrané žádné slovníky"));
		assertTrue(ukazuje(f, " Věty 1.0 "));
	}

	@Test
	public void napovedaUkazeOdpovedAPocitaSeJakoChyba() throws Exception {
		PanelFrame f = spustPoporade();
		zkousej(f, "tri");
		// The hint label shows the answer and marks its use, and Enter then counts the item as
		// wrong.
		klikniNa(najdi(f, JLabel.class, l -> "Napovědět slovo".equals(l.getToolTipText())));
		assertTrue(ukazuje(f, "one"));
		assertTrue(ukazuje(f, "(Použita nápověda)"));
		enter(f);
		assertEquals("Špatně: 1 | ", popisek(f, "Špatně"));
		assertEquals(Arrays.asList("jedna"), radky("spatne_odpovedi.txt"));
	}

	@Test
	public void ukoncitUloziPoctyTohotoZkouseni() throws Exception {
		PanelFrame f = spustPoporade();
		zkousej(f, "tri");
		napis(f, "one");
		enter(f);
		proved(() -> tlacitko(f, "Ukončit").doClick(0));
		assertTrue(ukazuje(f, "Zkoušení dokončeno"));
		zkousej(f, "tri");
		proved(() -> tlacitko(f, "Ukončit").doClick(0));
		List<String> ulozeno = radky("Posledni_zkouseni.txt");
		assertEquals(2, ulozeno.size());
		// Each Ukončit saves the counts of its own test: first 1 right, then nothing answered,
		// saved as 0.0 percent.
		assertTrue(ulozeno.get(0), ulozeno.get(0).matches(VYSLEDEK + "1#0#100.0"));
		assertTrue(ulozeno.get(1), ulozeno.get(1).matches(VYSLEDEK + "0#0#0.0"));
	}

	@Test
	public void opakovaniSpatnychAPotomZnovuVybranySlovnik() throws Exception {
		PanelFrame f = spustPoporade();
		AbstractButton spatne = tlacitko(najdi(f, JToolBar.class, t -> true), "Zkoušet špatně zodpovězená slovíčka.");
		// The wrong-answer button starts disabled and is enabled once a test ends with a wrong
		// answer.
		assertFalse(spatne.isEnabled());
		zkousej(f, "tri");
		for (String odpoved : new String[] { "one", "x", "three" }) {
			napis(f, odpoved);
			enter(f);
		}
		assertTrue(spatne.isEnabled());
		proved(() -> spatne.doClick(0));
		assertTrue(ukazuje(f, "dva"));
		// The retest asks only dva, so the counter shows a total of 1.
		assertTrue(ukazuje(f, "0 /1 |   "));
		napis(f, "two");
		enter(f);
		assertTrue(ukazuje(f, "Zkoušení dokončeno"));
		zkousej(f, "tri");
		assertTrue(ukazuje(f, "jedna"));
		assertTrue(ukazuje(f, "0 /3 |   "));
		for (String odpoved : new String[] { "one", "two", "three" }) {
			napis(f, odpoved);
			enter(f);
		}
		// Choosing tri again tests all 3 items, and a test with no wrong answer disables the
		// button again.
		assertFalse(spatne.isEnabled());
	}

	@Test
	public void klasickeZkouseniSkryjeZpetnouVazbu() throws Exception {
		PanelFrame f = spustPoporade();
		klikni(f, "Klasické zkouseni");
		zkousej(f, "tri");
		napis(f, "o");
		// Classic mode shows no feedback while typing, yet the answer still counts on Enter.
		assertFalse(ukazuje(f, "OK"));
		assertFalse(ukazuje(f, "o__."));
		napis(f, "one");
		assertFalse(ukazuje(f, "Správně"));
		enter(f);
		assertEquals("| Správně: 1| ", popisek(f, "| Správně"));
	}

	@Test
	public void pocetSlovicekJeNejvyse() throws Exception {
		PanelFrame f = spust();
		klikni(f, "10 slovíček");
		zkousej(f, "tri");
		// The 10-item limit leaves tri at its 3 items and cuts dvacet to 10.
		assertTrue(ukazuje(f, "0 /3 |   "));
		proved(() -> tlacitko(f, "Ukončit").doClick(0));
		zkousej(f, "dvacet");
		assertTrue(ukazuje(f, "0 /10 |   "));
	}

	@Test
	public void opakovat2xZkousiKazdyRadekDvakrat() throws Exception {
		PanelFrame f = spustPoporade();
		klikni(f, "2x");
		List<String> dvakrat = new ArrayList<String>(POPORADE);
		dvakrat.addAll(POPORADE);
		// Repeating twice asks all 20 items in order and then all 20 again, 40 questions in all.
		assertEquals(dvakrat, otazky(f, 40));
	}

	/** Tests "dvacet" by pressing Enter on each item and returns the questions in asked order. */
	static List<String> otazky(PanelFrame f, int pocet) throws Exception {
		zkousej(f, "dvacet");
		List<String> otazky = new ArrayList<String>();
		for (int k = 0; k < pocet; k++) {
			// The question label is read before Enter, which with an empty answer moves to the
			// next item.
			otazky.add(popisek(f, "slovo"));
			enter(f);
		}
		assertTrue(ukazuje(f, "Zkoušení dokončeno"));
		return otazky;
	}

	@Test
	public void poradiZMenuIZNastaveni() throws Exception {
		PanelFrame f = spust();
		klikni(f, "Popořadě");
		assertEquals(POPORADE, otazky(f, 20));
		klikni(f, "Náhodně");
		List<String> nahodne = otazky(f, 20);
		// Random order must differ from file order yet ask the same 20 items.
		assertNotEquals(POPORADE, nahodne);
		assertEquals(new HashSet<String>(POPORADE), new HashSet<String>(nahodne));
		// The same two orders are then set from the toolbar's settings popup, reached through the
		// static PanelFrame.popup.
		proved(() -> tlacitko(najdi(f, JToolBar.class, t -> true), "Nastavení zkoušení").doClick(0));
		assertTrue(PanelFrame.popup.isShowing());
		proved(() -> najdi(PanelFrame.popup, JMenuItem.class, i -> "Popořadě".equals(i.getText())).doClick(0));
		assertEquals(POPORADE, otazky(f, 20));
		proved(() -> najdi(PanelFrame.popup, JMenuItem.class, i -> "Náhodně".equals(i.getText())).doClick(0));
		assertNotEquals(POPORADE, otazky(f, 20));
	}
}
