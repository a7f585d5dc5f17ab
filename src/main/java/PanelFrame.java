/*
 * Runs a vocabulary and sentence drill in a Swing window: the user picks a group folder under
 * "slovniky" and a dictionary in it, and a test then asks the lines of a .txt file while the typed
 * reply is checked against the matching line of a .tx2 file. The constructor builds the menus, a
 * settings popup and the panels, and its listeners only set fields such as the item count, repeat
 * count, order and mode, which nacti_vety reads when a test starts. During a test, keyReleased
 * checks each keystroke and sets spravne, and changeText scores the current item, advances i and
 * recomputes the statistics. After the last item, or on the Ukončit button, the widgets and
 * counters are handed to Konec_Zkouseni.konec. Questions, answers and ratings share one index, i,
 * across vety_cr, vety_en and hodnoceni.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;
import java.util.Random;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

/**
 * One frame object listens to its own buttons, the answer field's keys, two labels' clicks and the
 * group combo box, so the event methods below tell the sources apart by action command, key code
 * or source label.
 */
@SuppressWarnings("serial")
public class PanelFrame extends JFrame implements ActionListener,
		KeyListener, MouseListener, ItemListener
{

	/**
	 * Number of items in the running test: the lines read (times the repeat count), then capped by
	 * Kolik_Slovicek_Zkouset; changeText's counting loop and end check both stop at it.
	 */
	int pocet_vet;
	/**
	 * 1 only while keyReleased has found the typed text equal to the whole expected answer;
	 * changeText reads it to score the item and then sets it back to 0, and napoveda clears it
	 * too.
	 */
	private int spravne = 0;
	/**
	 * Upper limit on items per test, set from the menu or the popup; 0 means no limit, and a value
	 * at or above the number of lines read has no effect.
	 */
	private int Kolik_Slovicek_Zkouset = 0;
	private int Opakovani_Slovicek = 1;// popocdu se opakuju slovicka 1X 2X
										// atd..
	private int Zkouset_poporade;
	/**
	 * Becomes 1 on the first wrong answer of a test and is reset by nacti_vety; it is passed on to
	 * Konec_Zkouseni together with the counters.
	 */
	private int Spatna_Slovicka = 0;
	/**
	 * 1 is the classic mode: keyReleased still decides spravne but shows no status text or letter
	 * preview, and a complete correct answer does not lock the field.
	 */
	private int System_zkouseni = 0;// 0 je s napovedou
	/**
	 * Group name recorded when a test starts and passed to Konec_Zkouseni.
	 */
	private String skupina;

	/**
	 * Index of the item being asked, shared by vety_cr, vety_en and hodnoceni; nacti_vety sets it
	 * to 0, changeText moves it forward and changeText2 moves it back.
	 */
	private int i;

	/**
	 * Status line under the answer: shows hint-mode feedback, load errors and prompts.
	 */
	private JLabel spravne_spatne;
	private JLabel otazka;
	private JLabel odpoved;
	/**
	 * Clickable hint icon; mouseClicked routes a click on it to napoveda.
	 */
	private JLabel broucek;
	/**
	 * Progress counter such as "3/10", rewritten on each advance.
	 */
	private JLabel statistika;
	private JLabel statistika2;
	private JLabel statistika3;
	private JLabel statistika4;
	private JLabel popis8;
	/**
	 * Answer field; its key listener is this frame, so each key release re-checks the whole typed
	 * text.
	 */
	private JTextField text;

	private JList Seznam_slovniku;

	/**
	 * Shows the correct pair after a wrong answer and is cleared on the next key release; it is
	 * also passed to Konec_Zkouseni.
	 */
	JLabel vypln2;
	private JLabel popis11;
	/**
	 * Advance button; its action command ">>>" is matched in actionPerformed and does the same as
	 * Enter in the answer field.
	 */
	private JButton tl1;
	/**
	 * Start and stop button: nacti_vety changes its label to "Ukončit", and actionPerformed picks
	 * the branch by that label, so the same button starts and ends a test.
	 */
	private JButton tl3;
	private TitledBorder title2;
	private Icon bug;
	private JToolBar jtbMainToolbar;
	private JComboBox Seznam_skupin;

	JLabel popis10;// zatim nepouzity

	/**
	 * Set to 1 by the wrong-answers toolbar button so the next nacti_vety reads the wrong-answers
	 * files instead of the chosen dictionary.
	 */
	private int Zkouset_spatna_slovicka;
	/**
	 * Dictionary name of the running test, taken from the list selection or from the part after
	 * the slash in nacti_vety's argument; passed to Konec_Zkouseni.
	 */
	private String vyber1 = null;
	/**
	 * Success percentage after the latest advance, kept so ukonci can pass it when a test is
	 * stopped early.
	 */
	private double procenta_predani;
	/**
	 * Set to 1 within one keyReleased pass as soon as a character differs or the reply runs past
	 * the answer; it stays 1 for the rest of that pass.
	 */
	int spatne = 0;

	/**
	 * Expected answer and question of the item just scored, captured before i advances so the
	 * wrong-answer message shows the right pair.
	 */
	String Spatna_Odpoved_Predani;
	String Spatna_Odpoved_Predani2;

	/**
	 * Settings popup shown by the first toolbar button; its items write the same fields as the
	 * Zkouseni menu, so whichever was used last wins. It is static and reassigned on each
	 * constructor run.
	 */
	static JPopupMenu popup;
	/**
	 * Toolbar buttons built in addButtons; nacti_vety disables all but jbnToolbarButtons5 during a
	 * test, and those three are passed to Konec_Zkouseni.
	 */
	private JButton jbnToolbarButtons;
	private JButton jbnToolbarButtons2;
	private JButton jbnToolbarButtons4;
	private JButton jbnToolbarButtons5;

	private JPanel buttonPanel_klasik;

	/**
	 * Right and wrong counts, recomputed from hodnoceni on each advance rather than incremented,
	 * so they always match the ratings stored so far.
	 */
	int citac_uspesne = 0;
	int citac_neuspesne = 0;
	int pocet_souboru;

	JMenuItem menuItem;

	protected JMenuBar menubar;
	/**
	 * Sentence and answer storage starts at 1000 entries and grows in nacti_vety for more lines,
	 * counting repeats.
	 */
	private String[] vety_cr = new String[1000];
	private String[] vety_en = new String[1000];
	/**
	 * Grows together with vety_cr and vety_en, so one index stays valid in all three arrays.
	 */
	private int[] hodnoceni = new int[1000];

	private static String[] soubory = new String[1000];
	private static String[] adresare = new String[500];

	/**
	 * Builds the whole window in one pass: menu bar, settings popup, listeners, toolbar, group
	 * combo box, dictionary list and the drilling panel, whose question, answer and statistics
	 * widgets stay hidden until nacti_vety shows them. Nothing is loaded here; the first group in
	 * the combo box only decides which dictionaries are listed.
	 */
	public PanelFrame() {

		super("Věty a slovíčka");

		// NASTAVENI MENU
		menubar = new JMenuBar(); // Nadpis menu
		setJMenuBar(menubar);

		// Three top menus; each radio item below only sets a field, and the values take effect at
		// the next nacti_vety.
		final JMenu zkouseni = new JMenu("Zkouseni");
		menubar.add(zkouseni);
		final JMenu slovniky = new JMenu("Slovniky");
		menubar.add(slovniky);
		final JMenu about = new JMenu("O programu");
		menubar.add(about);

		// Mode group: hint mode is pre-selected, which matches the default System_zkouseni of 0.
		final ButtonGroup groupx = new ButtonGroup();
		JRadioButtonMenuItem Zkouset_z_napovedou = new JRadioButtonMenuItem(
				"Zkoušet z nápovědou");
		Zkouset_z_napovedou.setSelected(true);
		groupx.add(Zkouset_z_napovedou);
		zkouseni.add(Zkouset_z_napovedou);
		final JRadioButtonMenuItem Zkouset_klasicky = new JRadioButtonMenuItem(
				"Klasické zkouseni");
		groupx.add(Zkouset_klasicky);
		zkouseni.add(Zkouset_klasicky);
		zkouseni.addSeparator();
		// !!!!!!!!!!!!!!!!!!!!!!!!!!!SUBMENU ZKOUSENI
		// !!!!!!!!!!!!!!!!!!!!!!!!!!!!

		final JMenu submenu = new JMenu("Max. poč. slovíček");
		submenu.setMnemonic(KeyEvent.VK_S);
		final ButtonGroup groupx2 = new ButtonGroup();// Jen jedna muze byt
														// vybrana
		final JRadioButtonMenuItem slo_vse = new JRadioButtonMenuItem(
				"Všechny slovíčka");
		groupx2.add(slo_vse);
		// Pre-selected to match the default Kolik_Slovicek_Zkouset of 0.
		slo_vse.setSelected(true);
		submenu.add(slo_vse);
		final JRadioButtonMenuItem slo10 = new JRadioButtonMenuItem(
				"10 slovíček");
		groupx2.add(slo10);
		submenu.add(slo10);
		final JRadioButtonMenuItem slo20 = new JRadioButtonMenuItem(
				"20 slovíček");
		groupx2.add(slo20);
		submenu.add(slo20);
		final JRadioButtonMenuItem slo30 = new JRadioButtonMenuItem(
				"30 slovíček");
		groupx2.add(slo30);
		submenu.add(slo30);
		final JRadioButtonMenuItem slo40 = new JRadioButtonMenuItem(
				"40 slovíček");
		groupx2.add(slo40);
		submenu.add(slo40);
		final JRadioButtonMenuItem slo50 = new JRadioButtonMenuItem(
				"50 slovíček");
		groupx2.add(slo50);
		submenu.add(slo50);
		zkouseni.add(submenu);

		// !!!!!!!!!!!!!!!!!!!!!!!!!!!SUBMENU ZKOUSENI
		// !!!!!!!!!!!!!!!!!!!!!!!!!!!!

		final JMenu submenu2 = new JMenu("Pořadí");
		submenu2.setMnemonic(KeyEvent.VK_S);
		final ButtonGroup groupx3 = new ButtonGroup();// Jen jedna muze byt
														// vybrana
		final JRadioButtonMenuItem nahodne = new JRadioButtonMenuItem("Náhodně");
		nahodne.setSelected(true);
		nahodne.setSelected(true);
		groupx3.add(nahodne);
		submenu2.add(nahodne);
		final JRadioButtonMenuItem poporade = new JRadioButtonMenuItem(
				"Popořadě");
		groupx3.add(poporade);
		submenu2.add(poporade);
		zkouseni.add(submenu2);

		// !!!!!!!!!!!!!!!!!!!!!!!!!!!SUBMENU ZKOUSENI
		// !!!!!!!!!!!!!!!!!!!!!!!!!!!!

		final JMenu submenu3 = new JMenu("Opakovat");

		final ButtonGroup groupx4 = new ButtonGroup();// Jen jedna muze byt
														// vybrana

		final JRadioButtonMenuItem Opakovat1x = new JRadioButtonMenuItem("1x");
		Opakovat1x.setSelected(true);
		groupx4.add(Opakovat1x);
		submenu3.add(Opakovat1x);
		final JRadioButtonMenuItem Opakovat2x = new JRadioButtonMenuItem("2x");
		groupx4.add(Opakovat2x);
		submenu3.add(Opakovat2x);
		zkouseni.add(submenu3);
		zkouseni.addSeparator();

		final JMenuItem historie = new JMenuItem("Historie zkoušení");
		zkouseni.add(historie);

		final JMenuItem konec = new JMenuItem("Konec"); // Konec
		zkouseni.add(konec);

		final JMenuItem Novy_slovnik = new JMenuItem("Nový slovník");
		slovniky.add(Novy_slovnik);
		
		final JMenuItem Nova_skupina = new JMenuItem("Nová skupina");
		slovniky.add(Nova_skupina);
		
		
		final JMenuItem edit = new JMenuItem("Editovat slovníky");
		slovniky.add(edit);
		
		slovniky.addSeparator();
		
		final JMenuItem stahnout = new JMenuItem("Stáhnout slovníky");
		slovniky.add(stahnout);
		final JMenuItem oprogramu = new JMenuItem("O programu");
		about.add(oprogramu);
		final JMenuItem www = new JMenuItem("Www stránky");
		about.add(www);

		PanelFrame.popup = new JPopupMenu(); // nastaveni popup menu, zobrazi
												// se po kliknuti na tlacitko
												// nastaveni zkouseni

		// PRVNI CAST SE SLOVICKY
		final ButtonGroup group = new ButtonGroup();
		final JRadioButtonMenuItem rbMenuItem = new JRadioButtonMenuItem(
				"Všechny slovíčka");
		// Within one ButtonGroup only the item selected last stays selected, so of the six
		// setSelected calls in this block the one on rbMenuItem6 is the one that holds; the fields
		// change only when an item's listener runs, not through these calls.
		rbMenuItem.setSelected(true);
		rbMenuItem.setMnemonic(KeyEvent.VK_R);
		group.add(rbMenuItem);
		PanelFrame.popup.add(rbMenuItem);

		final JRadioButtonMenuItem rbMenuItem2 = new JRadioButtonMenuItem(
				"10 slovíček");
		rbMenuItem2.setSelected(true);
		rbMenuItem2.setMnemonic(KeyEvent.VK_R);
		group.add(rbMenuItem2);
		PanelFrame.popup.add(rbMenuItem2);

		final JRadioButtonMenuItem rbMenuItem3 = new JRadioButtonMenuItem(
				"20 slovíček");
		rbMenuItem3.setSelected(true);
		rbMenuItem3.setMnemonic(KeyEvent.VK_R);
		group.add(rbMenuItem3);
		PanelFrame.popup.add(rbMenuItem3);

		final JRadioButtonMenuItem rbMenuItem4 = new JRadioButtonMenuItem(
				"30 slovíček");
		rbMenuItem4.setSelected(true);
		rbMenuItem4.setMnemonic(KeyEvent.VK_R);
		group.add(rbMenuItem4);
		PanelFrame.popup.add(rbMenuItem4);

		final JRadioButtonMenuItem rbMenuItem5 = new JRadioButtonMenuItem(
				"40 slovíček");
		rbMenuItem5.setSelected(true);
		rbMenuItem5.setMnemonic(KeyEvent.VK_R);
		group.add(rbMenuItem5);
		PanelFrame.popup.add(rbMenuItem5);

		final JRadioButtonMenuItem rbMenuItem6 = new JRadioButtonMenuItem(
				"50 slovíček");
		rbMenuItem6.setSelected(true);
		rbMenuItem6.setMnemonic(KeyEvent.VK_R);
		group.add(rbMenuItem6);
		PanelFrame.popup.add(rbMenuItem6);

		PanelFrame.popup.addSeparator();

		// DRUHA CAST S OPAKOVANIM
		final ButtonGroup group2 = new ButtonGroup();
		final JRadioButtonMenuItem rbMenuItem7 = new JRadioButtonMenuItem(
				"Opakovat 1x");
		rbMenuItem7.setSelected(true);
		rbMenuItem7.setMnemonic(KeyEvent.VK_R);
		group2.add(rbMenuItem7);
		PanelFrame.popup.add(rbMenuItem7);

		final JRadioButtonMenuItem rbMenuItem8 = new JRadioButtonMenuItem(
				"Opakovat 2x");
		rbMenuItem8.setSelected(true);
		rbMenuItem8.setMnemonic(KeyEvent.VK_R);
		group2.add(rbMenuItem8);
		PanelFrame.popup.add(rbMenuItem8);

		PanelFrame.popup.addSeparator();

		// TRETI CAST SE STRIDANIM
		final ButtonGroup group3 = new ButtonGroup();
		final JRadioButtonMenuItem rbMenuItem9 = new JRadioButtonMenuItem(
				"Náhodně");
		rbMenuItem9.setSelected(true);
		rbMenuItem9.setMnemonic(KeyEvent.VK_R);
		group3.add(rbMenuItem9);
		PanelFrame.popup.add(rbMenuItem9);

		final JRadioButtonMenuItem rbMenuItem10 = new JRadioButtonMenuItem(
				"Popořadě");
		rbMenuItem10.setSelected(true);
		rbMenuItem10.setMnemonic(KeyEvent.VK_R);
		group3.add(rbMenuItem10);
		PanelFrame.popup.add(rbMenuItem10);

		// POSLUCHAC PRO SYSTEM ZKOUSENI
		
		Zkouset_z_napovedou.addActionListener(new ActionListener() {
			// keyReleased reads System_zkouseni on every key release, so a mode change applies
			// even in the middle of a test.
			public void actionPerformed(final ActionEvent evt) {
				System_zkouseni = 0;// nastaveni na zkouseni s napovedou
			}
		});

		Zkouset_klasicky.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent evt) {
				System_zkouseni = 1;// nastaveni na klasicke zkouseni
			}
		});

		// Ends the whole JVM directly from the handler.
		konec.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent evt) {
				System.exit(0);
			}
		});

		// Each click creates a new Historie and calls spust on it.
		historie .addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent evt) {
				Historie instance = new Historie();
				instance.spust();
			}
		});

		// Passes the live combo box and list widgets to Vytvorit_slovnik; the plus toolbar button
		// makes the same call.
		Novy_slovnik .addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent evt) {
				Souborove_operace instance = new Souborove_operace();
				instance.Vytvorit_slovnik(Seznam_skupin, Seznam_slovniku);			
			}
		});
		
		// Only the group combo box is handed over for a new group.
		Nova_skupina .addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent evt) {
				Souborove_operace instance = new Souborove_operace();
				instance.Vytvorit_skupinu(Seznam_skupin);			
			}
		});

		
		// Opens the project page through SpustUrl; a click on popis8 opens the same address.
		www.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(final ActionEvent evt) {
				SpustUrl.openURL("http://www.vety-app.example/vety/");
			}
		});
		
		// Opens the download page through SpustUrl.
		stahnout.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(final ActionEvent evt) {
				SpustUrl.openURL("http://www.vety-app.example/vety/Slovniky/");
			}
		});

		// !!!!!!!!!!!!!!!!Kolik_Slovicek_Zkouset!!!!!!!!!!!!!!!!!!!!!!

		slo_vse.addActionListener(new ActionListener() {
			// The menu's count items and the popup's rbMenuItem to rbMenuItem6 write the same
			// field, with 0 meaning no limit.
			public void actionPerformed(final ActionEvent evt) {
				Kolik_Slovicek_Zkouset = 0; // nastaveni kolik se bude slovicek
											// zkouset, 0 je vse
			}

		});

		slo10.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent evt) {
				Kolik_Slovicek_Zkouset = 10; // nastaveni kolik se bude slovicek
												// zkouset, 0 je vse
			}
		});

		slo20.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent evt) {
				Kolik_Slovicek_Zkouset = 20; // nastaveni kolik se bude slovicek
												// zkouset, 0 je vse
			}
		});

		slo30.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent evt) {
				Kolik_Slovicek_Zkouset = 30; // nastaveni kolik se bude slovicek
												// zkouset, 0 je vse
			}
		});

		slo40.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent evt) {
				Kolik_Slovicek_Zkouset = 40; // nastaveni kolik se bude slovicek
												// zkouset, 0 je vse
			}
		});

		slo50.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent evt) {
				Kolik_Slovicek_Zkouset = 50; // nastaveni kolik se bude slovicek
												// zkouset, 0 je vse
			}
		});

		// SUBMENU PORADI

		nahodne.addActionListener(new ActionListener() {
			// Zkouset_poporade is read only when nacti_vety runs, so changing the order in the
			// middle of a test affects the next test.
			@Override
			public void actionPerformed(final ActionEvent evt) {
				Zkouset_poporade = 0; // zkouset nahodne, zamichat
			}
		});

		poporade.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent evt) {
				Zkouset_poporade = 1; // zkouset popořadě, bez zamichani
			}
		});

		// SUBMENU OPAKOVAT

		Opakovat1x.addActionListener(new ActionListener() {
			// The repeat count makes nacti_vety read both files that many times, so each item
			// appears that many times in the test.
			public void actionPerformed(final ActionEvent evt) {
				Opakovani_Slovicek = 1; // kolikrat se slovicka opakuji
			}
		});

		Opakovat2x.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent evt) {
				Opakovani_Slovicek = 2; // kolikrat se slovicka opakuji
			}
		});

		// ***********O PROGRAMU*************

		oprogramu.addActionListener(new ActionListener() {

			// Oprogramu.spust is called statically, unlike Historie and Editor, which are
			// instantiated first.
			@Override
			public void actionPerformed(final ActionEvent evt) {

				Oprogramu.spust();
			}
		});

		// Same editor launch as the fifth toolbar button; neither is disabled during a test.
		edit.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(final ActionEvent evt) {
				
				Editor menu_program = new Editor();
				menu_program.spust();
			}
		});

		// Popup count items mirror slo10 to slo50 but belong to a separate ButtonGroup, so the
		// menu's selection marks are not updated from here.
		rbMenuItem2.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent evt) {
				Kolik_Slovicek_Zkouset = 10; // nastaveni kolik se bude slovicek
												// zkouset, 0 je vse
			}
		});

		rbMenuItem.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent evt) {
				Kolik_Slovicek_Zkouset = 0; // nastaveni kolik se bude slovicek
											// zkouset, 0 je vse
			}
		});

		rbMenuItem3.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent evt) {
				Kolik_Slovicek_Zkouset = 20; // nastaveni kolik se bude slovicek
												// zkouset, 0 je vse
			}
		});

		rbMenuItem4.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent evt) {
				Kolik_Slovicek_Zkouset = 30; // nastaveni kolik se bude slovicek
												// zkouset, 0 je vse
			}
		});

		rbMenuItem5.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent evt) {
				Kolik_Slovicek_Zkouset = 40; // nastaveni kolik se bude slovicek
												// zkouset, 0 je vse
			}
		});

		rbMenuItem6.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent evt) {
				Kolik_Slovicek_Zkouset = 50; // nastaveni kolik se bude slovicek
												// zkouset, 0 je vse
			}
		});

		rbMenuItem7.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent evt) {
				Opakovani_Slovicek = 1; // kolikrat se slovicka opakuji
			}
		});

		rbMenuItem8.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent evt) {
				Opakovani_Slovicek = 2; // kolikrat se slovicka opakuji
			}
		});

		rbMenuItem9.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent evt) {
				Zkouset_poporade = 0; // zkouset nahodne, zamichat
			}
		});

		rbMenuItem10.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent evt) {
				Zkouset_poporade = 1; // zkouset popořadě, bez zamichani
					}
		});

		
		
		// KONEC MENU
		// Called once at start-up and again after each dictionary load.
		final Souborove_operace instance = new Souborove_operace();
		instance.vymaz_spatna_slovicka();

		// addButtons creates the toolbar button fields that nacti_vety and ukonci use, so it has
		// to run in the constructor before any test can start.
		jtbMainToolbar = new JToolBar();
		jtbMainToolbar.setFloatable(false);
		addButtons(jtbMainToolbar);

		// !!!!!!!!!!!!!!!!!!!!UKAZANI ADRESARU VE SLOVNICICH

		final File soubor3 = new File("slovniky"); // zadame directory , kde se
		// budou hledat soubory
		int pocet_adresaru = 0;
		// Each subfolder of "slovniky" becomes a group; names are stored at their listing index,
		// which leaves null gaps in the static array. It is shared, so it is emptied first to keep
		// names from an earlier window out of this one.
		for (int i = 0; i < adresare.length; i++) {
			adresare[i] = null;
		}
		if (soubor3.isDirectory()) // pokud je to directory,
		{
			// File.list gives the names in no guaranteed order, and the combo box keeps that
			// order.
			final String[] nazvy = soubor3.list();

			for (int i = 0; i < nazvy.length; i++)
			// projdeme celi directory
			{

				// Only subfolders count as groups; plain files directly in slovniky are skipped.
				final File soubor2 = new File("slovniky/" + nazvy[i]); // vzemu
																		// soubor
																		// na
																		// miste
																		// i
				if (soubor2.isDirectory()) {

					adresare[i] = nazvy[i];
					pocet_adresaru++;
				}

			}

		}
		// Sized exactly from the count, so the compaction below fills it with no gaps. Example:
		// folders at slots 0 and 2 with a file at slot 1 give a two-element array in listing
		// order.
		final String[] adresare_upravenex = new String[pocet_adresaru];

		int pocitadlo6 = 0;

		for (int pocitadlo7 = 0; pocitadlo7 < adresare.length; pocitadlo7++) {

			if (adresare[pocitadlo7] != null) {
				adresare_upravenex[pocitadlo6] = adresare[pocitadlo7];
				pocitadlo6++;
			}

		}

		final FlowLayout pomocni_layout = new FlowLayout();

		final JPanel buttonPanelax = new JPanel(pomocni_layout);

		// !!!!!!!!!!!!!!!!!!!!!!!TVORBA COMBO BOXU

		Seznam_skupin = new JComboBox(adresare_upravenex);
		// The combo box already selects its first entry when built, before this listener exists,
		// so the list below is filled directly; later selection changes reach vymen through
		// itemStateChanged.
		Seznam_skupin.addItemListener(this);
		Seznam_skupin.setSize(20, 5);
		buttonPanelax.add(Seznam_skupin);

		// The first group is shown at start-up; the list of dictionaries below is built from it.
		// With no group yet it is null and the list stays empty.
		final String adresar2 = (String) Seznam_skupin.getSelectedItem(); // tato promena slouzi k
														// vypsani obsahu
														// directory pro combo
														// box

		// !!!!!!!!!!!!!!!!!!!!!Seznam slovniku v panelu se slovniky!!!!!!!!!!!!!

		final File soubor1 = new File("slovniky/" + adresar2); // zadame
																// directory ,
																// kde se budou
																// hledat
																// soubory

		System.out.println("Adresar: " + adresar2);
		// Slot i mirrors the listing index, leaving null gaps for subfolders and non-text files
		// that the loop after it removes. This block and vymen do the same job, so a change to the
		// filter belongs in both.
		String[] souboryx = new String[1000];
		int pocet_souborux = 0;

		if (soubor1.isDirectory()) {
			System.out.println("Adresar: " + adresar2);
			final String[] nazvy = soubor1.list();

			for (int i = 0; i < nazvy.length; i++)// projdeme celi directory
			{

				final File soubor2 = new File("slovniky/" + adresar2 + "/"
						+ nazvy[i]); // vzemu soubor na miste i
				if (!soubor2.isDirectory()) {
					System.out.println(nazvy[i]);

					final int delka_retezce = nazvy[i].length();
					// The last three characters are the extension; a name shorter than ".txt" is
					// never a dictionary.
					final String koncovka = delka_retezce < 4 ? "" : nazvy[i]
							.substring(delka_retezce - 3);
					System.out.println(koncovka);
					final String porovnavac = "txt";

					// Example: "lekce1.txt" has length 10, ends in "txt", and is listed as
					// "lekce1" after dropping four characters.
					if (koncovka.equals(porovnavac)) {
						souboryx[i] = nazvy[i].substring(0,
								delka_retezce - 4);
						pocet_souborux++;
					} else {
						System.out.println("nic");
					}
				} else {
					System.out.println("Nejdená se o adresář");
				}

			}

		}

		final String[] soubory_upravenex = new String[pocet_souborux];
		int pocitadlo4 = 0;

		for (int pocitadlo3 = 0; pocitadlo3 < souboryx.length; pocitadlo3++) {

			if (souboryx[pocitadlo3] != null) {
				soubory_upravenex[pocitadlo4] = souboryx[pocitadlo3];
				pocitadlo4++;
			}

		}

		// Fixed 50-pixel cells keep the list narrow regardless of name length.
		Seznam_slovniku = new JList(soubory_upravenex);
		Seznam_slovniku.setFixedCellWidth(50);

		// !!!!!!!!!!PANEL SE SLOVNIKY!!!!!!!!!!!!!!!!!!!!!
		final BorderLayout layoutw = new BorderLayout(2, 2);
		// Toolbar on top and group chooser below form the header of the dictionary panel; the list
		// scrolls in the centre and the start button sits at the bottom.
		final JPanel s = new JPanel(layoutw);
		s.add(jtbMainToolbar, BorderLayout.NORTH);
		s.add(Seznam_skupin, BorderLayout.SOUTH);

		final BorderLayout layout4 = new BorderLayout(2, 2);
		final JPanel p = new JPanel(layout4);

		final TitledBorder title = BorderFactory.createTitledBorder("Slovníky");
		title.setTitleJustification(TitledBorder.LEFT);
		p.setBorder(title);
		p.add(s, BorderLayout.NORTH);
		// new Jscrollpane v kterem je konkretni slovnicek
		p.add(new JScrollPane(Seznam_slovniku), BorderLayout.CENTER);

		tl3 = new JButton("Zkoušet");
		tl3.addActionListener(this);
		p.add(tl3, BorderLayout.SOUTH);

		// !!!!!!!!!!PANEL S ZADAVANIM TEXTU!!!!!!!!!!!!!!!!!!!!!

		final BorderLayout layout9 = new BorderLayout(3, 3);
		final JPanel buttonPanelr = new JPanel(layout9);

		// !!!!!!!!!!!!!!!!!!!!!BUTTON PANEL KLASIK!!!!!!!!!!!!!!

		final GridLayout layout_plovouci = new GridLayout(6, 4, 2, 2);
		// With rows fixed at 6, GridLayout derives the column count from the component count, so
		// the six components added below end up stacked in one column in add order.
		buttonPanel_klasik = new JPanel(layout_plovouci);

		vypln2 = new JLabel("", SwingConstants.CENTER);
		buttonPanel_klasik.add(vypln2);

		final FlowLayout layouta = new FlowLayout(FlowLayout.CENTER, 3, 3);
		final JPanel buttonPanela = new JPanel(layouta);

		// vety_cr[0] is still null here, so the question label starts empty until nacti_vety sets
		// it.
		otazka = new JLabel(vety_cr[0], SwingConstants.CENTER);
		otazka.setFont(new Font("Serif", Font.BOLD, 14));
		buttonPanela.add(otazka);
		popis11 = new JLabel(" Věty 1.0 ");
		buttonPanela.add(popis11);
		popis11.setFont(new Font("Serif", Font.BOLD, 20));
		// Hidden until nacti_vety shows it; its label ">>>" is also its action command.
		tl1 = new JButton(">>>"); // posun na dalsi otazku
		buttonPanela.add(tl1);
		tl1.addActionListener(this);
		tl1.setVisible(false);
		buttonPanela.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		buttonPanel_klasik.add(buttonPanela);

		final FlowLayout layout_text = new FlowLayout(FlowLayout.CENTER, 3, 3);
		final JPanel buttonPanela2 = new JPanel(layout_text);

		text = new JTextField("", 22);
		text.setFont(new Font("Serif", Font.BOLD, 16));
		text.setHorizontalAlignment(SwingConstants.CENTER);
		// Checking runs on key release, not key typing, so getText already contains the new
		// character when keyReleased reads it.
		text.addKeyListener(this);
		buttonPanela2.add(text);
		text.setVisible(false);
		buttonPanel_klasik.add(buttonPanela2);

		buttonPanelr.add(buttonPanel_klasik, BorderLayout.CENTER);

		// Preview of the typed text followed by one underscore per missing letter, written by
		// keyReleased in hint mode.
		odpoved = new JLabel("", SwingConstants.CENTER);
		odpoved.setFont(new Font("Serif", Font.BOLD, 20));
		buttonPanel_klasik.add(odpoved);

		spravne_spatne = new JLabel("Vyberte si téma a klikněte na tlačítko zkoušet", SwingConstants.CENTER);
		buttonPanel_klasik.add(spravne_spatne);

		// Image paths are relative to the working directory, as are the slovniky folders.
		bug = new ImageIcon("obrazky/info5.gif");// Load an icon.
		final FlowLayout layout_text2 = new FlowLayout(FlowLayout.CENTER, 3, 3);
		final JPanel buttonPanela3 = new JPanel(layout_text2);

		broucek = new JLabel("", bug, SwingConstants.RIGHT);
		broucek.setToolTipText("Napovědět slovo");
		// Built while pocet_vet is still 0; nacti_vety rewrites the text before showing it.
		statistika = new JLabel("1/" + pocet_vet + " |      ",
				SwingConstants.RIGHT);
		statistika.setVisible(false);
		statistika2 = new JLabel("| Správně: 0 |", SwingConstants.RIGHT);
		statistika3 = new JLabel(" Špatně: 0 |", SwingConstants.RIGHT);
		statistika4 = new JLabel(" Úspěšnost: 0% |", SwingConstants.RIGHT);
		buttonPanela3.add(broucek);
		broucek.addMouseListener(this);
		buttonPanela3.add(statistika2);
		buttonPanela3.add(statistika3);
		buttonPanela3.add(statistika4);
		buttonPanela3.add(statistika);
		broucek.setVisible(false);
		statistika2.setVisible(false);
		statistika3.setVisible(false);
		statistika4.setVisible(false);

		buttonPanel_klasik.add(buttonPanela3);

		final BorderLayout layout8 = new BorderLayout(30, 30);
		final JPanel buttonPanel8 = new JPanel(layout8);

		// The HTML link is only rendered; clicks reach mouseClicked through this listener, which
		// opens the page via SpustUrl.
		popis8 = new JLabel(
				"<html> || Verze 1.0 || Petr Ukázka || <a href=\"http://www.vety-app.example/\">www.vety-app.example/vety</a> ||<html>",
				SwingConstants.CENTER);
		popis8.addMouseListener(this);

		buttonPanel8.add(popis8, BorderLayout.WEST);

		// Empty grid panel placed in the footer next to the credits label.
		final GridLayout layout7 = new GridLayout(4, 17, 2, 2);
		final JPanel buttonPanel5 = new JPanel(layout7);

		title2 = BorderFactory.createTitledBorder("Zkoušení");
		title2.setTitleJustification(TitledBorder.LEFT);

		buttonPanelr.setBorder(title2);

		buttonPanel8.add(buttonPanel5, BorderLayout.CENTER);

		// Frame layout: dictionary panel on the east, footer at the bottom, drilling area filling
		// the centre.
		add(p, BorderLayout.EAST);
		add(buttonPanel8, BorderLayout.SOUTH);

		add(buttonPanelr, BorderLayout.CENTER);

	}

	// !!!!!!!!!!!!!!!!!!!!KONEC KONSTRUKTORU !!!!!!!!!!!!!!

	public void nacti_vety(final String slovnicek) {

		// Starts a test: resets counters and arrays, chooses the source files, reads the question
		// file and then the answer file Opakovani_Slovicek times each, shuffles unless order is
		// fixed, caps the count and switches the window into test mode. A non-null argument of the
		// form "group/name" selects that dictionary directly; null uses the current combo box and
		// list selection.
		citac_uspesne = 0;
		citac_neuspesne = 0;
		procenta_predani = 0;
		Spatna_Slovicka = 0;
		i = 0;
		// Every slot is cleared, so no rating of a longer earlier test counts in this one.
		for (int pocitac5 = 0; pocitac5 < vety_cr.length; pocitac5++) {
			vety_cr[pocitac5] = null;
			vety_en[pocitac5] = null;
			hodnoceni[pocitac5] = 0;
		}

		// Read before the branches so a list-based load has the name; the group/name branch
		// overwrites it.
		vyber1 = (String) Seznam_slovniku.getSelectedValue();

		System.out.println(vyber1);

		// Local arrays that hide the static soubory field; only slot 0 of each is used, holding
		// the question and answer file paths.
		final String[] soubory = new String[100];
		final String[] soubory2 = new String[100];

		// Zkouset_spatna_slovicka is set to 1 only by the wrong-answers toolbar button and serves
		// that one load: it is reset here, so later loads read the chosen dictionary again.
		if (Zkouset_spatna_slovicka == 1) {
			Zkouset_spatna_slovicka = 0;
			soubory[0] = "spatne_odpovedi.txt";
			soubory2[0] = "spatne_odpovedi.tx2";
		}

		else {
			
			// Example: "zvirata/lekce1" selects group "zvirata", sets vyber1 to "lekce1" and reads
			// slovniky/zvirata/lekce1.txt and .tx2. The argument needs a slash, since indexOf
			// gives -1 otherwise and substring(0, -1) throws. Selecting the group fires
			// itemStateChanged, which refills the dictionary list.
			if (slovnicek != null) { // Kontrola zda je null
				Seznam_skupin.setSelectedItem(slovnicek.substring(0, slovnicek.indexOf('/')));
				vyber1 = slovnicek.substring(slovnicek.indexOf('/') + 1);
				soubory[0] = "slovniky/"+slovnicek + ".txt";
				soubory2[0] = "slovniky/"+slovnicek + ".tx2";
			}
			else
			{

			// Both names come from the widgets at this moment; actionPerformed checks that a
			// dictionary is selected before calling with null.
			soubory[0] = "slovniky/" + Seznam_skupin.getSelectedItem() + "/" + Seznam_slovniku.getSelectedValue() + ".txt";
			soubory2[0] = "slovniky/" + Seznam_skupin.getSelectedItem() + "/" + Seznam_slovniku.getSelectedValue() + ".tx2";
			}

		}

		// pocet_vet counts across repeats: with a repeat count of 2, a 15-line file gives 30
		// items, stored as two consecutive copies before the shuffle.
		pocet_vet = 0;
		for (int pocitac = 0; pocitac < Opakovani_Slovicek; pocitac++) {
			try {// vezmi soubor
				// A missing or unreadable question file is reported on the status line only; the
				// test still starts with whatever was read.
				final BufferedReader vstup = new BufferedReader(new FileReader(
						soubory[0]));// OTVORENI SOUBORU
				String radek;
				while ((radek = vstup.readLine()) != null) {

					vety_cr[pocet_vet] = (radek);
					pocet_vet++;
					// The arrays stay longer than the test, as changeText shows the item after
					// the last one.
					if (pocet_vet == vety_cr.length) {
						// Doubling keeps all three arrays the same length; example: the 1000th
						// line grows them to 2000 before the next line is stored.
						vety_cr = Arrays.copyOf(vety_cr, pocet_vet * 2);
						vety_en = Arrays.copyOf(vety_en, pocet_vet * 2);
						hodnoceni = Arrays.copyOf(hodnoceni, pocet_vet * 2);
					}
				}

				vstup.close();
			} catch (final IOException ex) {
				spravne_spatne.setText("Chyba při načtení souboru");
			}
		}

		String radek2 = null;

		// Separate index for answers, so answer line k pairs with question line k across the
		// repeats as long as both files have the same number of lines.
		int citac4 = 0;
		for (int pocitac2 = 0; pocitac2 < Opakovani_Slovicek; pocitac2++) {
			try {// vezmi soubor

				final BufferedReader vstup = new BufferedReader(new FileReader(
						soubory2[0]));// OTVORENI SOUBORU
				while ((radek2 = vstup.readLine()) != null) {

					// Answers are lowercased here and keyReleased lowercases the typed text, so
					// the comparison ignores case.
					vety_en[citac4] = radek2.toLowerCase();
					citac4++;
				}

				vstup.close();
			} catch (final IOException ex) {

				// A missing answer file also shows a dialog; with no owner component it is centred
				// on the screen.
				System.out.println(ex);
				final Component zprava = null;
				JOptionPane.showMessageDialog(zprava,
						"System nemůže najít zadaný slovník: " + soubory2[0],
						"Chyba", JOptionPane.WARNING_MESSAGE);

			}

		}

		i = 0;

		// Zkouset_poporade is 1 after a "Popořadě" item and 0 again after a "Náhodně" item, in the
		// menu or the popup.
		if (Zkouset_poporade != 1) {
			// pole se zamicha
			final Random rgen = new Random(); // Random number generator

			// Each position is swapped with a random one anywhere in the range, and the same swap
			// is applied to both arrays so every question keeps its answer. hodnoceni is not
			// swapped; it is all zeros at this point.
			for (int q = 0; q < pocet_vet; q++) {
				final int randomPosition = rgen.nextInt(pocet_vet);
				final String temp = vety_cr[q];
				final String temp2 = vety_en[q];

				vety_cr[q] = vety_cr[randomPosition];
				vety_en[q] = vety_en[randomPosition];
				vety_cr[randomPosition] = temp;
				vety_en[randomPosition] = temp2;

			}
		}

		// kolik se jich bude zkouset; the count is a maximum, a shorter dictionary is asked whole
		if (Kolik_Slovicek_Zkouset != 0 && Kolik_Slovicek_Zkouset < pocet_vet) {
			// The cap is applied after shuffling, so in random order the first N of the shuffled
			// items are asked; with repeats, a capped test may ask one item twice.
			pocet_vet = Kolik_Slovicek_Zkouset;
		}

		// zviditelneni tlacitek a textu//
		otazka.setVisible(true);

		popis11.setVisible(false);
		popis11.setText("Zkoušení dokončeno");
		text.setVisible(true);
		text.setEditable(true);
		text.setText("");
		odpoved.setText("");
		tl1.setVisible(true);
		// Relabelling tl3 also changes its action command, so the next click on it reaches ukonci.
		tl3.setText("Ukončit");
		// Shown as "0 /N" while the first item is on screen; after each advance changeText shows i
		// + 1, the number of the item now asked.
		statistika.setText("0 /" + pocet_vet + " |   ");
		broucek.setVisible(true);
		statistika.setVisible(true);
		statistika2.setVisible(true);
		statistika3.setVisible(true);
		statistika4.setVisible(true);

		otazka.setText(vety_cr[i]);
		popis11.setText("");

		// Locks the source selection and the first three toolbar buttons while a test runs; the
		// fifth toolbar button and the menu items stay enabled.
		Seznam_slovniku.setEnabled(false);
		Seznam_skupin.setEnabled(false);
		jbnToolbarButtons.setEnabled(false);
		jbnToolbarButtons2.setEnabled(false);
		jbnToolbarButtons4.setEnabled(false);

		text.requestFocus();// vrato focus zpet na textove pole

		skupina = (String) Seznam_skupin.getSelectedItem();

		// Runs after both files are read, so in wrong-answers mode their lines are already in the
		// arrays when vymaz_spatna_slovicka is called.
		Souborove_operace instance = new Souborove_operace();
		instance.vymaz_spatna_slovicka();

	}

	/**
	 * Stops a test early from the Ukončit button, handing the widgets and the counters as they
	 * stand after the last advance to Konec_Zkouseni.konec, the same call changeText makes after
	 * the last item.
	 */
	public void ukonci() {

		Konec_Zkouseni instance = new Konec_Zkouseni();

		instance.konec(tl1, text, otazka, popis11, vyber1, citac_uspesne,
				citac_neuspesne, procenta_predani, tl3, Seznam_skupin,
				Seznam_slovniku, jbnToolbarButtons, jbnToolbarButtons2,
				jbnToolbarButtons4, Spatna_Slovicka, skupina, vypln2);
	}

	/**
	 * 
	 * Tato metoda postoupi dopredu v zobrazeni otazky/odpovedi a v prubehu
	 * vyhodnoti zda byla odpoved spravna.
	 * 
	 * Hodnoceni: hodnoceni[i] = 0 - neprobrano hodnoceni[i] = 1 - zleho
	 * odpovedeno hodnoceni[i] = 2 - uspesne odpovedeno
	 */
	public void changeText(final String[] vety_cr, final String[] vety_en) {
		Spatna_Odpoved_Predani = vety_en[i];
		Spatna_Odpoved_Predani2 = vety_cr[i];

		// spravne is 1 only if keyReleased saw the complete correct reply, so an empty or partial
		// reply, or one left after the hint, scores 1.
		if (spravne == 1) {
			hodnoceni[i] = 2; // správně odpovězeno
		}

		else {// špatně odpovězeno

			hodnoceni[i] = 1;

			vypln2.setText("<html><font color=\"red\">Špatne!! </font>     "
					+ Spatna_Odpoved_Predani + " = " + Spatna_Odpoved_Predani2
					+ "</html>");
			// Each wrongly answered pair is handed to Ulozit_spatne.uloz at once, question first.
			final Ulozit_spatne instance = new Ulozit_spatne();
			instance.uloz(vety_cr[i], vety_en[i]);

			Spatna_Slovicka = 1;

		}
		i = i + 1;

		otazka.setText(vety_cr[i]);
		int cislo = i + 1;
		statistika.setText(cislo + "/" + pocet_vet + " |   ");
		int pocitac = 0;
		// Counts start from zero and are rebuilt over the first pocet_vet ratings on every
		// advance.
		citac_neuspesne = 0;
		citac_uspesne = 0;

		for (; pocitac < pocet_vet; pocitac++) {

			if (hodnoceni[pocitac] == 1)// ZLE ODPOVEZENO
			{
				citac_neuspesne++;

			}
			if (hodnoceni[pocitac] == 2)// DOBRE ODPOVEZENO
			{
				citac_uspesne++;
			}

		}

		float procenta = 0;
		int zkousena_slovicka_celkem = 0;

		zkousena_slovicka_celkem = citac_uspesne + citac_neuspesne;

		// Example: 3 right and 1 wrong give 4 / 100 = 0.04 and 3 / 0.04 = 75. The total is at
		// least 1 here, because the item just scored is already counted.
		procenta = citac_uspesne / (zkousena_slovicka_celkem / 100f);

		// Math.round gives a whole number, but procenta stays a float, so the label shows it with
		// ".0", for example "75.0".
		procenta = Math.round(procenta);

		statistika2.setText("| Správně: " + citac_uspesne + "| ");
		statistika3.setText("Špatně: " + citac_neuspesne + " | ");
		statistika4.setText("Úspěšnost: " + procenta + " | ");
		procenta_predani = procenta;

		// Ends the session once the last counted item has been scored above. Example: with
		// pocet_vet 10 this fires when i has advanced to 10.
		if (i + 1 > pocet_vet) {
			
			Konec_Zkouseni instance = new Konec_Zkouseni();
			
			instance.konec(tl1, text, otazka, popis11, vyber1, citac_uspesne,
					citac_neuspesne, procenta_predani, tl3, Seznam_skupin,
					Seznam_slovniku, jbnToolbarButtons, jbnToolbarButtons2,
					jbnToolbarButtons4, Spatna_Slovicka, skupina, vypln2);

		}

		// These resets run even after the session ends, leaving an empty field and status line for
		// the next test.
		text.setText("");
		text.setEditable(true);
		odpoved.setText("");
		spravne_spatne.setText("");
		// Cleared for the next item; keyReleased must see a complete correct reply again to set
		// it.
		spravne = 0;

		text.requestFocus();// vrato focus zpet na textove pole

	}

	/**
	 * Shows the whole expected answer in the preview label, locks the field and clears spravne, so
	 * advancing scores the item as wrong unless a later key release finds the typed text complete
	 * and correct.
	 */
	public void napoveda() {
		odpoved.setText(vety_en[i]);
		text.setEditable(false);
		spravne_spatne.setText("(Použita nápověda)");
		spravne = 0;
	}

	/**
	 * Steps back one item and shows its question, without touching ratings or counters. Example: i
	 * = 3 with pocet_vet = 10 gives i = 2. It needs i of at least 1, since at 0 the index would
	 * become -1.
	 */
	public void changeText2(final String[] vety_cr, final String[] vety_en) {

		if (pocet_vet >= i) {
			i--;
		}
		otazka.setText(vety_cr[i]);
	}

	@Override
	public void actionPerformed(final ActionEvent event) {
		// Action commands default to button labels, so these tests select the handler by the text
		// a button shows.
		if (event.getActionCommand() == "Zkoušet") {
			// Without a selected dictionary no load happens and only the status line changes.
			if (Seznam_slovniku.getSelectedValue() != null) {
				spravne_spatne.setText("");

				nacti_vety(null);
			} else {
				spravne_spatne.setText("Nebyly vybrané žádné slovníky");
			}
		}
		if (event.getActionCommand() == ">>>") {
			changeText(vety_cr, vety_en);
		}

		if (event.getActionCommand() == "Ukončit") {
			ukonci();
		}
	}

	@Override
	public void keyPressed(final KeyEvent e) {
	}

	/**
	 * Enter scores and advances; any other key re-checks the whole typed text against the current
	 * expected answer from its start and updates colour, status and spravne.
	 */
	@Override
	public void keyReleased(final KeyEvent e) {
		final int Zmackla_Klavesa = e.getKeyCode();

		if (Zmackla_Klavesa == KeyEvent.VK_ENTER) {

			changeText(vety_cr, vety_en);
		} else {

			String textik2;
			int delka;
			int delka_celkova;
			vypln2.setText("");

			String textik3;
			char kontrola3 = 0;
			char kontrola2 = 0;

			textik3 = text.getText();
			textik3 = textik3.toLowerCase();
			delka = (textik3.length());
			textik2 = vety_en[i];

			delka_celkova = (textik2.length());

			// citac is 1-based, so charAt uses citac - 1.
			int citac = 1;
			spatne = 0;
			System.out.println(delka);

			// The loop judges after each character, and since spatne is never reset inside it, the
			// last pass decides. Example with answer "dog": "do" ends as OK with spravne 0, "dog"
			// as Správně with spravne 1, "dox" or "dogs" as Nedaří se. With an empty field the
			// loop does not run and spravne keeps its previous value.
			while (citac <= delka) {

				kontrola3 = textik3.charAt(citac - 1);
				// znak navic za koncem odpovedi se bere jako chyba
				kontrola2 = citac <= delka_celkova ? textik2.charAt(citac - 1) : 0;

				if (citac > delka_celkova || kontrola2 != kontrola3) {

					spatne = 1;
				}
				citac++;

				if (spatne == 1) {
					odpoved.setForeground(Color.red);

					if (System_zkouseni == 0) {
						spravne_spatne.setText("Nedaří se");
					}

					text.setEditable(true);
					spravne = 0;
				}

				else if (delka == delka_celkova) {
					// A full-length match is the only case that sets spravne to 1; in hint mode it
					// also locks the field.
					odpoved.setForeground(Color.green);

					if (System_zkouseni == 0) {
						spravne_spatne.setText("Správně");
						text.setEditable(false);
					}
					spravne = 1;

				} else {
					odpoved.setForeground(Color.green);

					if (System_zkouseni == 0) {
						spravne_spatne.setText("OK");
					}
					spravne = 0;

				}

			}

			String carky = "";
			// Negative when the reply is longer than the answer, and then no underscores are
			// added.
			int odpocet = delka_celkova - delka;

			for (int citac2 = 0; citac2 < odpocet; citac2++) {
				carky = carky + "_"; // _ ukazuje zbyvajici pocet pismen ve
										// slovicku
			}

			// Example: answer "dog" and reply "d" give "d__.".
			if (System_zkouseni == 0) {
				odpoved.setText(text.getText() + carky + ".");
			}
		}

	}

	@Override
	public void keyTyped(final KeyEvent e) {
	}

	@Override
	public void mouseClicked(final MouseEvent e) {
		// The cast holds because this listener is attached only to the broucek and popis8 labels.
		final JLabel clickedLabel = (JLabel) e.getSource();

		// broucek is visible only during a test, when vety_en[i] is loaded for napoveda.
		if (clickedLabel.equals(broucek)) {
			napoveda();
		}

		if (clickedLabel.equals(popis8)) {
			SpustUrl.openURL("http://www.vety-app.example/vety/");
		}

	}

	@Override
	public void mouseEntered(final MouseEvent evt) {
	}

	@Override
	public void mouseExited(final MouseEvent evt) {
	}

	@Override
	public void mousePressed(final MouseEvent evt) {

	}

	@Override
	public void mouseReleased(final MouseEvent evt) {
	}

	/**
	 * Creates the four toolbar buttons in the order settings, wrong answers, new dictionary,
	 * editor, and stores them in the fields that nacti_vety and the Konec_Zkouseni calls use.
	 */
	public void addButtons(final JToolBar jtbToolBar) {

		jbnToolbarButtons = new JButton(new ImageIcon("obrazky/cog.png"));
		jbnToolbarButtons.setToolTipText("Nastavení zkoušení");
		jbnToolbarButtons.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(final ActionEvent e) {

				// Shows the popup 5 pixels right of and 35 pixels below the toolbar's top-left
				// corner.
				PanelFrame.popup.show(jtbMainToolbar, 5, 35);
			}
		});

		jtbToolBar.add(jbnToolbarButtons);

		jbnToolbarButtons2 = new JButton(new ImageIcon("obrazky/alert.gif"));
		jbnToolbarButtons2.setToolTipText("Zkoušet špatně zodpovězená slovíčka.");
		// Starts disabled; in this class it is only disabled again by nacti_vety and passed to
		// Konec_Zkouseni.
		jbnToolbarButtons2.setEnabled(false);
		jbnToolbarButtons2.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(final ActionEvent e) {

				Zkouset_spatna_slovicka = 1;

				spravne_spatne.setText("");

				// An empty string, not null, so nacti_vety avoids the list-based path; the
				// wrong-answers files are read instead because Zkouset_spatna_slovicka is 1.
				nacti_vety("");
			}
		});

		jtbToolBar.add(jbnToolbarButtons2);

		jbnToolbarButtons4 = new JButton(new ImageIcon("obrazky/plus.png"));
		jbnToolbarButtons4.setToolTipText("Nový slovník");
		jbnToolbarButtons4.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(final ActionEvent e) {

				// Same call as the Nový slovník menu item.
				Souborove_operace instance = new Souborove_operace();
				instance.Vytvorit_slovnik(Seznam_skupin, Seznam_slovniku);

			}
		});

		jtbToolBar.add(jbnToolbarButtons4);

		jbnToolbarButtons5 = new JButton(new ImageIcon("obrazky/application_edit.png"));
		jbnToolbarButtons5.setToolTipText("Editovat slovníky");
		jbnToolbarButtons5.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(final ActionEvent e) {
				
				Editor menu_program = new Editor();
				menu_program.spust();

			}
		});

		jtbToolBar.add(jbnToolbarButtons5);

		jtbToolBar.addSeparator();

	}

	protected void displayInTextArea(final String actionDescription) {

	}

	@Override
	public void itemStateChanged(final ItemEvent e) {

		// po zmene skupiny fce vymen vyplni listbox slovniky z vybrane skupiny
		Seznam_slovniku.setVisible(true);
		// JComboBox sends one event for the deselected and one for the selected item, so the list
		// is rebuilt twice per change with the same result. Selecting a group inside nacti_vety
		// also ends up here.
		vymen(soubory);

	}

	/**
	 * Repeats the constructor's scan for the selected group: non-directory entries whose last
	 * three characters are "txt" are listed without their four-character extension, compacted in
	 * listing order and put into Seznam_slovniku with setListData, which also drops the current
	 * selection.
	 */
	public void vymen(final String[] soubory)

	{

		// A null selection is concatenated as "null" into the path below.
		final String adresar = (String) Seznam_skupin.getSelectedItem();// tato
																		// promena
																		// slouzi
																		// k
																		// vypsani
																		// obsahu
																		// directory
																		// pro
																		// combo
																		// box

		// !!!!!!!!!!!!!!!!!!!!!Seznam slovniku v panelu se slovniky!!!!!!!!!!!!!

		final File soubor1 = new File("slovniky/" + adresar); // zadame
																// directory ,
																// kde se budou
																// hledat
																// soubory

		System.out.println("Adresar: " + adresar);
		String[] souboryx = new String[1000];
		int pocet_souborux = 0;

		if (soubor1.isDirectory()) {
			System.out.println("Adresar: " + adresar);
			final String[] nazvy = soubor1.list();

			for (int i = 0; i < nazvy.length; i++)// projdeme celi directory
			{

				final File soubor2 = new File("slovniky/" + adresar + "/"
						+ nazvy[i]); // vzemu soubor na miste i
				if (!soubor2.isDirectory()) {
					System.out.println(nazvy[i]);

					final int delka_retezce = nazvy[i].length();
					final String koncovka = delka_retezce < 4 ? "" : nazvy[i]
							.substring(delka_retezce - 3);
					System.out.println(koncovka);
					final String porovnavac = "txt";

					if (koncovka.equals(porovnavac)) {
						souboryx[i] = nazvy[i].substring(0,
								delka_retezce - 4);
						pocet_souborux++;
					} else {
						System.out.println("nic");
					}
				} else {
					System.out.println("Nejdená se o adresář");
				}

			}

		}

		final String[] soubory_upravenex = new String[pocet_souborux];
		int pocitadlo4 = 0;

		for (int pocitadlo3 = 0; pocitadlo3 < souboryx.length; pocitadlo3++) {

			if (souboryx[pocitadlo3] != null) {
				soubory_upravenex[pocitadlo4] = souboryx[pocitadlo3];
				pocitadlo4++;
			}

		}

		Seznam_slovniku.setListData(soubory_upravenex);

	}
}
