/*
 * Records a wrongly answered item by appending the question to spatne_odpovedi.txt and the answer
 * to spatne_odpovedi.tx2, one line each. Line n of one file thus pairs with line n of the other.
 * Souborove_operace.vymaz_spatna_slovicka clears both.
 */
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

public class Ulozit_spatne {
    void uloz(String otazka, String odpoved){
        try{
            PrintWriter vystup = new PrintWriter(new FileOutputStream("spatne_odpovedi.txt", true));
            vystup.print(otazka+"\n");
            vystup.close();
            }
       catch (IOException v){
                System.out.println(v);
        }
        try{
            PrintWriter vystup = new PrintWriter(new FileOutputStream("spatne_odpovedi.tx2", true));
            vystup.print(odpoved+"\n");
            vystup.close();
            }
       catch (IOException v){
                System.out.println(v);
        }
    }
}
