/*
 * Holds a position record shared by nodes and tags: an id, a character offset, a length, and a
 * class name that WpdNode compares with "Comment" and "Text". Objects compare and sort by offset
 * alone. getStringId renders the three numbers as one zero-padded digit string.
 */
package evrinex.xhtml;

public class WpdObject implements Comparable {
	int id = -1;
	int coffset;
	int clength;
	String classname = "";
	
	public WpdObject() {
		//Null constructor
	}
	
	public WpdObject(int tid, int tcoffset, int tclength) {
		id = tid;
		coffset = tcoffset;
		clength = tclength;
	}
	
	public WpdObject(String input) {
		// Needs at least 24 characters: id in the first 8, offset in the next 10, length in the
		// next 6. A shorter string throws StringIndexOutOfBoundsException, and a field that is not
		// a number throws NumberFormatException.
		id = Integer.parseInt(input.substring(0, 8));
		coffset = Integer.parseInt(input.substring(8, 18));
		clength = Integer.parseInt(input.substring(18, 24));
	}
	
	void setID(int t) {
		this.id = t;
	}
	
	public int getID() {
		return id;
	}
	
	void setClassName(String t) {
		this.classname = t;
	}
	
	public String getClassName() {
		return this.classname;
	}
	
	void setOffset(int t) {
		this.coffset = t;
	}
	
	public int getOffset() {
		return coffset;
	}
	
	void setLength(int t) {
		this.clength = t;
	}
	
	public int getLength() {
		return clength;
	}
	
	public int compareTo(Object o) {
		// Ties at equal offsets return 0 whatever the id or length; the cast throws
		// ClassCastException for a non-WpdObject.
		int compareOffset = ((WpdObject) o).getOffset();
		
        if (coffset < compareOffset) {
            return -1;
        } else if (coffset > compareOffset) {
            return 1;
        } else {
            return 0;
        }
    }
	
	String getStringId() {
		String output = Integer.toString(id);
		String offsetString = Integer.toString(coffset);
		String lengthString = Integer.toString(clength);
		
		// Pads id to at least 4 digits, offset to 5 and length to 3, without truncating; id 7,
		// offset 123 and length 45 give 000700123045.
		while (output.length() < 4) {
			output = "0".concat(output);
		}
		
		while (offsetString.length() < 5) {
			offsetString = "0".concat(offsetString);
		}
		
		output = output.concat(offsetString);
		
		while (lengthString.length() < 3) {
			lengthString = "0".concat(lengthString);
		}
		
		output = output.concat(lengthString);
		
		return output;
	}
}
