import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.Timeout;

/**
 * What the tests share: their own slovniky/ in the working folder (target/), the program started
 * as its user starts it, and its windows, menus, keys and dialogs found and used as a user does.
 */
public abstract class Pomocnik {

	/** The date and time that starts a saved result line. */
	static final String DATUM = "\\d\\d\\.\\d\\d \\d{4} \\d\\d:\\d\\d";

	/**
	 * A test that hangs in a dialog or a wait fails after 60 seconds instead of blocking the run.
	 */
	@Rule
	public Timeout limit = Timeout.seconds(60);

	/** What the program threw on the event thread, where Swing only prints it. */
	static volatile Throwable chyba;

	@Before
	public void pripravSlozku() throws IOException {
		chyba = null;
		// Exceptions thrown on the event thread reach the default handler. They are kept in chyba
		// and rethrown after the test, since Swing would only print them.
		Thread.setDefaultUncaughtExceptionHandler((vlakno, e) -> chyba = e);
		// Every path is relative to the working folder. Anything left over from the previous test
		// is removed first.
		smaz(new File("slovniky"));
		smaz(new File("obrazky"));
		for (String s : new String[] { "Posledni_zkouseni.txt", "spatne_odpovedi.txt", "spatne_odpovedi.tx2", "prohlizec.txt" }) {
			new File(s).delete();
		}
		zapis("slovniky/Skupina/tri.txt", "jedna", "dva", "tri");
		zapis("slovniky/Skupina/tri.tx2", "One", "two", "three");
		String[] cr = new String[20], en = new String[20];
		for (int k = 0; k < 20; k++) {
			cr[k] = "slovo" + (k + 1);
			en[k] = "word" + (k + 1);
		}
		zapis("slovniky/Skupina/dvacet.txt", cr);
		zapis("slovniky/Skupina/dvacet.tx2", en);
		new File("obrazky").mkdir();
		// ../obrazky must exist. Otherwise listFiles returns null and the setup throws.
		for (File f : new File("../obrazky").listFiles()) {
			Files.copy(f.toPath(), new File("obrazky", f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
	}

	@After
	public void zavriOkna() throws Exception {
		// All windows are closed on the event thread, so okno in the next test cannot find a
		// window from this one.
		SwingUtilities.invokeAndWait(() -> {
			for (Window w : Window.getWindows()) {
				w.dispose();
			}
		});
		if (chyba != null) {
			throw new AssertionError("the event thread threw", chyba);
		}
	}

	/**
	 * Deletes depth first, because File.delete fails on a folder that is not empty. A missing file
	 * is no error: listFiles gives null and delete returns false.
	 */
	static void smaz(File f) {
		File[] obsah = f.listFiles();
		for (int k = 0; obsah != null && k < obsah.length; k++) {
			smaz(obsah[k]);
		}
		f.delete();
	}

	static void zapis(String soubor, String... radky) throws IOException {
		// getAbsoluteFile makes sure a bare file name still has a parent folder to create.
		new File(soubor).getAbsoluteFile().getParentFile().mkdirs();
		Files.write(new File(soubor).toPath(), Arrays.asList(radky), StandardCharsets.UTF_8);
	}

	static List<String> radky(String soubor) throws IOException {
		File f = new File(soubor);
		// A missing file reads as no lines, so callers can count lines of a file not yet written.
		return f.exists() ? Files.readAllLines(f.toPath(), StandardCharsets.UTF_8) : Collections.<String>emptyList();
	}

	/** Runs a user's action on the event thread and returns once it is done or shows a dialog. */
	static void proved(Runnable akce) throws Exception {
		// invokeAndWait on the action itself would block until a modal dialog it opens is closed.
		// The empty task runs once the action is done, or once a modal dialog starts pumping
		// events.
		SwingUtilities.invokeLater(akce);
		SwingUtilities.invokeAndWait(() -> { });
	}

	/**
	 * Tries 100 times, 100 ms apart, about 10 seconds. A null result means not yet.
	 */
	static <T> T cekej(Supplier<T> co) throws InterruptedException {
		for (int k = 0; k < 100; k++) {
			T t = co.get();
			if (t != null) {
				return t;
			}
			Thread.sleep(100);
		}
		throw new AssertionError("nedočkal se");
	}

	/** Starts the program through vety.main and returns its main window. */
	static PanelFrame spust() throws Exception {
		proved(() -> vety.main(new String[0]));
		return okno(PanelFrame.class, null);
	}

	static <T extends Window> T okno(Class<T> typ, String titul) throws InterruptedException {
		return cekej(() -> {
			for (Window w : Window.getWindows()) {
				// A title is compared only after a cast to JFrame, so for other window types pass
				// null.
				if (typ.isInstance(w) && w.isShowing() && (titul == null || titul.equals(((JFrame) w).getTitle()))) {
					return typ.cast(w);
				}
			}
			return null;
		});
	}

	/** Waits for the program's dialog, answers it and returns "title: message". */
	static String zavriDialog(Object volba, String vstup) throws Exception {
		JDialog d = okno(JDialog.class, null);
		JOptionPane pane = najdi(d, JOptionPane.class, p -> true);
		String text = d.getTitle() + ": " + pane.getMessage();
		SwingUtilities.invokeAndWait(() -> {
			if (vstup != null) {
				// The input goes in first, because setting the value closes the dialog and the
				// program then reads the input.
				pane.setInputValue(vstup);
			}
			pane.setValue(volba);
		});
		cekej(() -> d.isShowing() ? null : d);
		// After the dialog is hidden, this empty task lets the code that opened it run to its end.
		SwingUtilities.invokeAndWait(() -> { });
		return text;
	}

	static <T> List<T> vse(Component c, Class<T> typ) {
		List<T> nalez = new ArrayList<T>();
		if (typ.isInstance(c)) {
			nalez.add(typ.cast(c));
		}
		// A JMenu keeps its items in its popup rather than as children, so they are read through
		// getMenuComponents.
		Component[] deti = c instanceof JMenu ? ((JMenu) c).getMenuComponents()
				: c instanceof Container ? ((Container) c).getComponents() : new Component[0];
		for (Component d : deti) {
			nalez.addAll(vse(d, typ));
		}
		return nalez;
	}

	/**
	 * Returns the first match in depth-first order, or null if there is none.
	 */
	static <T> T najdi(Component c, Class<T> typ, Predicate<T> podminka) {
		for (T t : vse(c, typ)) {
			if (podminka.test(t)) {
				return t;
			}
		}
		return null;
	}

	/** A button found by its text or tool tip. */
	static AbstractButton tlacitko(Component c, String text) {
		return najdi(c, AbstractButton.class, b -> text.equals(b.getText()) || text.equals(b.getToolTipText()));
	}

	/** Clicks a menu item (not a menu) of the window's menu bar. */
	static void klikni(JFrame f, String polozka) throws Exception {
		// JMenu extends JMenuItem, so menus are skipped. Otherwise the "O programu" menu could be
		// clicked instead of its item of the same name.
		JMenuItem m = najdi(f.getJMenuBar(), JMenuItem.class, i -> !(i instanceof JMenu) && polozka.equals(i.getText()));
		proved(() -> m.doClick(0));
	}

	static void klikniNa(JComponent c) throws Exception {
		// Labels have no doClick. A single MOUSE_CLICKED event reaches their mouse listeners.
		proved(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false)));
	}

	/** The text of the first showing label that starts so, or null. */
	static String popisek(Component c, String zacatek) {
		JLabel l = najdi(c, JLabel.class, p -> p.isShowing() && p.getText() != null && p.getText().startsWith(zacatek));
		return l == null ? null : l.getText();
	}

	static boolean ukazuje(Component c, String text) {
		return text.equals(popisek(c, text));
	}

	/** Selects a dictionary and presses "Zkoušet". */
	static void zkousej(JFrame f, String slovnik) throws Exception {
		proved(() -> {
			najdi(f, JList.class, l -> true).setSelectedValue(slovnik, false);
			tlacitko(f, "Zkoušet").doClick(0);
		});
	}

	/** Types an answer into the answer field, as a key release does. */
	static void napis(JFrame f, String odpoved) throws Exception {
		JTextField pole = najdi(f, JTextField.class, p -> true);
		proved(() -> {
			pole.setText(odpoved);
			// setText fires no key listener. The program reacts to a key release, and VK_A stands
			// for any letter key.
			pole.dispatchEvent(new KeyEvent(pole, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_A, 'a'));
		});
	}

	static void enter(JFrame f) throws Exception {
		JTextField pole = najdi(f, JTextField.class, p -> true);
		proved(() -> pole.dispatchEvent(new KeyEvent(pole, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_ENTER, '\n')));
	}
}
