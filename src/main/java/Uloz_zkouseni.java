/*
 * Appends one line per test run to Posledni_zkouseni.txt. The line holds the current time, group,
 * dictionary, success count, failure count and percentage, separated by '#'.
 */
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Uloz_zkouseni {

    public Uloz_zkouseni(){

    }

    public void uloz(String Skupina,String vybrany_slovník,int uspesne, int neuspesne, double procenta){
   DateFormat dateFormat = new SimpleDateFormat("dd.MM yyyy HH:mm");
   Date date = new Date();
   Object datum = dateFormat.format(date);
   System.out.println(datum);
   String vypis = datum+"#"+Skupina+"#"+vybrany_slovník+"#"+uspesne+"#"+neuspesne+"#"+procenta+"\n";
   
  
   try{
            // The second argument true appends instead of overwriting. The file is created if it
            // is missing.
            PrintWriter vystupx = new PrintWriter(new FileOutputStream("Posledni_zkouseni.txt", true));
            vystupx.print(vypis);
            vystupx.close();
            }
       catch (IOException v){
                System.out.println(v);
              
        }
    }

}
