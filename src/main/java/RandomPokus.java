/*
 * Shuffles the inner characters of a char array while the first and last stay in place. main runs
 * this on the alphabet. shuffleIt boxes the middle slice through toCharList, shuffles it with
 * Collections.shuffle, and writes it back between the kept ends.
 */
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


public class RandomPokus {

    private RandomPokus(){  }

    public static List toCharList(char[] _array, int _start, int _end){
        List ret = new ArrayList();
        for (int i = _start; i < _end; i++) ret.add(new Character(_array[i]));
        return ret;
    }

    public static char[] shuffleIt(char[] _array) {
        // A null array or one shorter than 4 comes back as the same object, not a copy.
        if (_array == null || _array.length < 4) return _array;

        // The range [1, length-1) leaves out both ends, e.g. 26 letters give 24 list items from
        // indices 1 to 24.
        List list = toCharList(_array, 1, _array.length - 1);
        Collections.shuffle(list);

        char[] ret = new char[_array.length];
        for (int i = 0; i < list.size(); i++) {
            // The offset of one puts item 0 back at index 1, just after the kept first character.
            ret[i + 1] = ((Character) list.get(i)).charValue();
        }
        ret[0] = _array[0];
        ret[_array.length - 1] = _array[_array.length-1];
        return ret;
    }


    public static void main(String[] args){
        String slovo = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        char[] shuffled = shuffleIt(slovo.toCharArray());

        System.out.println(slovo);
        System.out.println(new String(shuffled));

    }
}
