/*
 * Hands out ints counting up from 0, one per generateID call.
 */
package evrinex.parser.xhtml;

public class IDManager {
    int id=0;
    IDManager(){
        
    }
    public int generateID(){
        // Post-increment returns the current value, so the first id is 0.
        return id++;
    }
}
