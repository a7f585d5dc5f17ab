/*
 * Shows a Swing window for managing vocabulary dictionaries stored under the slovniky directory,
 * where each subdirectory is a group and each .txt file in it is a dictionary. spust builds the
 * window: a combo box of groups with add and delete icons, a list of the selected group's
 * dictionaries, and Nový, Editovat and Smazat buttons. This one instance listens to all of these
 * controls. A change of group rebuilds the list through vymen, and the field adresar keeps the
 * group that vypise_slovniky rereads after a delete. Editing and creating are handed to Editor2
 * and Souborove_operace.
 */
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

public class Editor implements ActionListener, ItemListener, MouseListener {
	// Promenne jako pole pro spravne zobrazeni a fungovani programu
	private static String[] soubory = new String[1000];
	/**
	 * Work array for vypise_slovniky, filled the same way as soubory and likewise shared by every
	 * Editor.
	 */
	private static String[] souboryw = new String[1000];
	private JList SeznamSlovniku;
	/**
	 * Group whose dictionaries the list shows; set by spust and vymen, read by vypise_slovniky
	 * after a delete.
	 */
	private String adresar;
	JComboBox Seznamskupin;
	private JLabel pridat, smazat; 
	/**
	 * Group names at their directory-listing indexes, with null where the entry is not a
	 * directory.
	 */
	private static String[] adresare = new String[500];
	
	public void spust() {

		
		String title = "Editor slovíček";
		JFrame frame = new JFrame(title);
		Container content = frame.getContentPane();
		int pocitadlo3, i, delka_retezce, pocitadlo4;
		File soubor3 = new File("slovniky");
		int pocitadlo6, pocitadlo7, pocet_adresaru;
		// Both arrays are static and shared, so they are emptied first to keep names from an
		// earlier opening out of this one.
		for (i = 0; i < adresare.length; i++) {
			adresare[i] = null;
		}
		for (i = 0; i < soubory.length; i++) {
			soubory[i] = null;
		}
		pocet_adresaru = 0;
		if (soubor3.isDirectory()) {
			String[] str = soubor3.list();
			for (i = 0; i < str.length; i++) {
				File soubor2 = new File("slovniky/" + str[i]);
				if (soubor2.isDirectory()) {
					adresare[i] = str[i];
					pocet_adresaru++;
				}
			}
		}
		// Non-directory slots stay null, so the names are packed into an array sized by the count:
		// for a listing [a, x.dat, b] with a and b folders, adresare holds a at 0 and b at 2, and
		// the combo box gets [a, b].
		String[] adresare_upravenex = new String[pocet_adresaru];
		pocitadlo6 = 0;
		for (pocitadlo7 = 0; pocitadlo7 < adresare.length; pocitadlo7++) {
			if (adresare[pocitadlo7] == null)
				;
			else {
				adresare_upravenex[pocitadlo6] = adresare[pocitadlo7];
				pocitadlo6++;
			}
		}
		FlowLayout pomocni_layout = new FlowLayout(FlowLayout.CENTER, 3, 3);
		JPanel buttonPanelax = new JPanel(pomocni_layout);
		JLabel skupina = new JLabel("Skupina: ", JLabel.RIGHT);
		buttonPanelax.add(skupina);
		Seznamskupin = new JComboBox(adresare_upravenex);
		Seznamskupin.setMaximumRowCount(4);
		Seznamskupin.addItemListener(this);
		Seznamskupin.setSize(20, 5);
		Seznamskupin.setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));
		buttonPanelax.add(Seznamskupin);

		ImageIcon tlacitko_pridat = new ImageIcon("obrazky/add.png");
		pridat = new JLabel("", tlacitko_pridat, JLabel.RIGHT);
		pridat.setToolTipText("Vytvořit novou skupinu");
		pridat.addMouseListener(this);
		pridat.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
		buttonPanelax.add(pridat);

		ImageIcon tlacitko_smazat = new ImageIcon("obrazky/cross.png");
		smazat = new JLabel("", tlacitko_smazat, JLabel.RIGHT);
		smazat.setToolTipText("Smazat celou skupinu");
		smazat.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
		smazat.addMouseListener(this);
		buttonPanelax.add(smazat);

		int pocet_souborux = 0;
		String koncovka, porovnavac;
		// The first group in the combo box starts out selected, so the initial list shows that
		// group's dictionaries; with no group yet it is null and the list stays empty.
		adresar = (String) Seznamskupin.getSelectedItem();

		File soubor1 = new File("slovniky/" + adresar);
		if (soubor1.isDirectory()) {
			System.out.println("Adresar: " + adresar);
			String[] str = soubor1.list();
			for (i = 0; i < str.length; i++) {
				File soubor2 = new File("slovniky/" + adresar + "/" + str[i]);
				if (soubor2.isDirectory())
					System.out.println("Nejdená se o adresář");
				else {
					System.out.println(str[i]);
					delka_retezce = str[i].length();
					// Only the last three characters are compared, case-sensitively, so
					// "slova.TXT" is not listed; a name shorter than ".txt" is never a dictionary.
					koncovka = delka_retezce < 4 ? "" : str[i].substring(delka_retezce - 3);
					System.out.println(koncovka);
					porovnavac = "txt";
					if (koncovka.equals(porovnavac)) {
						// Drops the dot and suffix: "slova.txt" (length 9) gives "slova". Only the
						// ending is checked, so "abctxt" also passes and gives "ab", while
						// "slova.tx2" ends in "tx2" and is skipped.
						soubory[i] = str[i].substring(0, delka_retezce - 4);
						pocet_souborux++;
					} else
						System.out.println("nic");
				}
			}
		}
		// Packs the gapped soubory into an array of exactly pocet_souborux names, in listing
		// order.
		String[] soubory_upravenex = new String[pocet_souborux];
		pocitadlo4 = 0;
		for (pocitadlo3 = 0; pocitadlo3 < soubory.length; pocitadlo3++) {
			if (soubory[pocitadlo3] == null)
				;
			else {
				soubory_upravenex[pocitadlo4] = soubory[pocitadlo3];
				pocitadlo4++;
			}
		}
		// Single selection lets each button act on the one value from getSelectedValue.
		SeznamSlovniku = new JList(soubory_upravenex);
		SeznamSlovniku.setVisibleRowCount(4);
		SeznamSlovniku.setSize(3, 3);
		SeznamSlovniku.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		SeznamSlovniku.setFixedCellWidth(80);
		
		//tvorba tlacitek moznosti pro jednotlive prvky
		GridLayout layout_plovouci = new GridLayout(6, 4, 2, 2);
		JPanel buttonPanel_klasik = new JPanel(layout_plovouci);
		// Each button's action command is its label, which actionPerformed matches to pick the
		// action.
		JButton tl3 = new JButton("Nový");
		buttonPanel_klasik.add(tl3);
		tl3.addActionListener(this);
		JButton tl1 = new JButton("Editovat");
		buttonPanel_klasik.add(tl1);
		tl1.addActionListener(this);
		JButton tl2 = new JButton("Smazat");
		buttonPanel_klasik.add(tl2);
		tl2.addActionListener(this);
		content.add(buttonPanelax, BorderLayout.NORTH);
		content.add(SeznamSlovniku, BorderLayout.CENTER);
		content.add(buttonPanel_klasik, BorderLayout.EAST);

		frame.setSize(300, 370);				//rozmer okna
		frame.setVisible(true);					//zobrazeni plochy
	}

	// metoda pro provedeni zadane operace pri zmacknuti tlacitka
	public void actionPerformed(ActionEvent e) {
		if (e.getActionCommand() == "Editovat") {
			if (SeznamSlovniku.getSelectedValue() == null) {
				Component zprava = null;
				JOptionPane.showMessageDialog(zprava,
						"Nebyly vybrány žádné slovníky",
						"Chyba", JOptionPane.WARNING_MESSAGE);
			} else {
				String slovnicek;
				// For group "zvirata" and dictionary "psi" this gives "slovniky/zvirata/psi.txt",
				// the path Editor2 opens.
				slovnicek = "slovniky/" + Seznamskupin.getSelectedItem() + "/"
						+ SeznamSlovniku.getSelectedValue() + ".txt";
				System.out.println(slovnicek);
				Editor2 instance = new Editor2();
				instance.spust(slovnicek);
			}
		}
		if (e.getActionCommand() == "Nový") {
			// Hands both the combo box and the list to Vytvorit_slovnik; this method does nothing
			// to the list after the call.
			Souborove_operace instance = new Souborove_operace();
			instance.Vytvorit_slovnik(Seznamskupin, SeznamSlovniku);
		}
		// With nothing selected there is nothing to delete.
		if (e.getActionCommand() == "Smazat" && SeznamSlovniku.getSelectedValue() != null) {
			String adreska;
			// Both the .txt and the .tx2 file of the selected name are deleted; if one is absent,
			// delete just returns false and the other is still removed.
			adreska = "slovniky/" + Seznamskupin.getSelectedItem() + "/"
					+ SeznamSlovniku.getSelectedValue() + ".txt";
			File smaz = new File(adreska);
			smaz.delete();
			System.out.println(adreska);
			String adreska2;
			adreska2 = "slovniky/" + Seznamskupin.getSelectedItem() + "/"
					+ SeznamSlovniku.getSelectedValue() + ".tx2";
			File smaz2 = new File(adreska2);
			smaz2.delete();
			System.out.println("smazano");
			// The list is reread from adresar, not from the combo box; the two agree because each
			// change of group runs vymen.
			vypise_slovniky();
		}
	}

	public void itemStateChanged(ItemEvent arg0) {
		// JComboBox sends one event for the deselected item and one for the newly selected item,
		// so a change of group rebuilds the list twice with the same result; adding or removing
		// items can fire it too.
		vymen(soubory);
	}

	// metoda pro zobrazeni slovniku vybrane skupiny
	public void vymen(String[] soubory) {
		// Updating adresar here is what keeps vypise_slovniky on the group now shown.
		adresar = (String) Seznamskupin.getSelectedItem();
		File soubor1 = new File("slovniky/" + adresar);
		System.out.println("Adresar: " + adresar);
		// A fresh local array with the same index-and-gap scheme as spust, so earlier calls leave
		// no names behind.
		String[] souboryx = new String[1000];
		int i, delka_retezce, pocitadlo3, pocitadlo4, pocet_souborux = 0;
		String koncovka, porovnavac;

		if (soubor1.isDirectory()) {
			System.out.println("Adresar: " + adresar);
			String[] str = soubor1.list();
			for (i = 0; i < str.length; i++) {
				File soubor2 = new File("slovniky/" + adresar + "/" + str[i]);
				if (soubor2.isDirectory())
					System.out.println("Nejdená se o adresář");
				else {
					System.out.println(str[i]);
					delka_retezce = str[i].length();
					koncovka = delka_retezce < 4 ? "" : str[i].substring(delka_retezce - 3);
					System.out.println(koncovka);
					porovnavac = "txt";
					if (koncovka.equals(porovnavac)) {
						souboryx[i] = str[i].substring(0, delka_retezce - 4);
						pocet_souborux++;
					} else
						System.out.println("nic");
				}
			}
		}
		String[] soubory_upravenex = new String[pocet_souborux];
		pocitadlo4 = 0;
		for (pocitadlo3 = 0; pocitadlo3 < souboryx.length; pocitadlo3++) {
			if (souboryx[pocitadlo3] == null)
				;
			else {
				soubory_upravenex[pocitadlo4] = souboryx[pocitadlo3];
				pocitadlo4++;
			}
		}
		// setListData installs a new model, which clears the list's selection.
		SeznamSlovniku.setListData(soubory_upravenex);
	}

	public void vypise_adresare()// metoda pro vypis adresaru
	{
		int i;
		File soubor3 = new File("slovniky");
		int pocitadlo6, pocitadlo7, pocet_adresaru;
		for (i = 0; i < adresare.length; i++) {
			adresare[i] = null;
		}
		pocet_adresaru = 0;
		if (soubor3.isDirectory()) {
			String[] str = soubor3.list();
			for (i = 0; i < str.length; i++) {
				File soubor2 = new File("slovniky/" + str[i]);
				if (soubor2.isDirectory()) {
					adresare[i] = str[i];
					pocet_adresaru++;
				}
			}
		}
		String[] adresare_upravenex = new String[pocet_adresaru];
		pocitadlo6 = 0;
		for (pocitadlo7 = 0; pocitadlo7 < adresare.length; pocitadlo7++) {
			if (adresare[pocitadlo7] == null)
				;
			else {
				adresare_upravenex[pocitadlo6] = adresare[pocitadlo7];
				pocitadlo6++;
			}
		}
		// The combo box gets the groups one item each, in place of the ones it showed.
		Seznamskupin.removeAllItems();
		// Adding the first item to the emptied box selects it, which fires itemStateChanged and
		// reloads the dictionary list for that group.
		for (i = 0; i < adresare_upravenex.length; i++) {
			Seznamskupin.addItem(adresare_upravenex[i]);
		}
	}

	public void vypise_slovniky() {
		int pocitadlo3, i, delka_retezce;
		// Cleared first because souboryw is static and still holds the previous scan.
		for (i = 0; i < souboryw.length; i++) {
			souboryw[i] = null;
		}
		// Uses adresar, the group last chosen, rather than asking the combo box.
		File soubor1 = new File("slovniky/" + adresar);
		int pocet_souboruw, pocitadlo4;
		String koncovka, porovnavac;
		pocet_souboruw = 0;
		if (soubor1.isDirectory()) {
			System.out.println("Adresar: " + adresar);
			String[] str = soubor1.list();
			for (i = 0; i < str.length; i++) {
				File soubor2 = new File("slovniky/" + adresar + "/" + str[i]);
				if (soubor2.isDirectory())
					System.out.println("Nejdená se o adresář");
				else {
					System.out.println(str[i]);
					delka_retezce = str[i].length();
					koncovka = delka_retezce < 4 ? "" : str[i].substring(delka_retezce - 3);
					System.out.println(koncovka);
					porovnavac = "txt";
					if (koncovka.equals(porovnavac)) {
						souboryw[i] = str[i].substring(0, delka_retezce - 4);
						pocet_souboruw++;
					} else
						System.out.println("nic");
				}
			}
		}
		String[] soubory_upravenex = new String[pocet_souboruw];
		pocitadlo4 = 0;
		for (pocitadlo3 = 0; pocitadlo3 < souboryw.length; pocitadlo3++) {
			if (souboryw[pocitadlo3] == null)
				;
			else {
				soubory_upravenex[pocitadlo4] = souboryw[pocitadlo3];
				pocitadlo4++;
			}
		}
		SeznamSlovniku.setListData(soubory_upravenex);
	}

	public void mouseClicked(MouseEvent arg0) {
		// In this class only the two icon labels register this listener, so the cast holds.
		JLabel clickedLabel = (JLabel) arg0.getSource();
		if (clickedLabel.equals(pridat)) {
			// Cancel returns null, which skips the whole step.
			String novy_adresar = JOptionPane.showInputDialog("Zadejte název skupiny");
			if (novy_adresar != null) {
				File adresar_k_zalozeni = new File("slovniky/" + novy_adresar);
				// mkdir returns false when the folder exists or cannot be made; an empty name
				// resolves to slovniky itself, which exists, so it fails too and the warning
				// shows.
				boolean kontrola_zalozeni = adresar_k_zalozeni.mkdir();
				if (kontrola_zalozeni == false) {
					Component zprava = null;
					JOptionPane.showMessageDialog(zprava,
							"Chyba při ukládání souborů, zkuste zadat název souboru bez diakritiky",
							"Chyba", JOptionPane.WARNING_MESSAGE);
				} else {
					// Selecting the new group fires itemStateChanged, so the list shows its
					// contents, empty at first.
					Seznamskupin.addItem(novy_adresar);
					Seznamskupin.setSelectedItem(novy_adresar);
				}
			}
		}
		if (clickedLabel.equals(smazat)) {
			Object[] options = { "Ano", "Ne" };
			Component zprava = null;
			// Returns 0 for Ano, 1 for Ne, and -1 when the dialog is closed; -1 matches no case,
			// so nothing is deleted.
			int n = JOptionPane.showOptionDialog(zprava,
					"Skupina může obsahovat nějaké slovníky. Opravdu smazat?",
					"Varování", JOptionPane.YES_NO_OPTION,
					JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
			System.out.println(n);
			switch (n) {
			case (0):
				String adreska3;
				adreska3 = "slovniky/" + Seznamskupin.getSelectedItem();
				File smaz2 = new File(adreska3);
				// File.delete removes a directory only when it is empty; a group that still holds
				// dictionaries stays, and stays in the combo box.
				if (smaz2.delete()) {
					// Removing the selected group moves the selection to another item, and the
					// item event then reloads the list.
					Seznamskupin.removeItem(Seznamskupin.getSelectedItem());
				}
				System.out.println(adreska3);
				break;
			case (1):
				break;
			}
		}
	}

	/**
	 * The remaining MouseListener methods are required by the interface; only clicks are handled.
	 */
	public void mouseEntered(MouseEvent arg0) {

	}

	public void mouseExited(MouseEvent arg0) {

	}

	public void mousePressed(MouseEvent arg0) {

	}

	public void mouseReleased(MouseEvent arg0) {

	}
}
