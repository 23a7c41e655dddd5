/*
 * Node that stores script source, overriding WpdNode's no-op setScript and its getScript, which
 * returns null.
 */
package evrinex.xhtml;

public class WpdScript extends WpdNode {
	/**
	 * Null until setScript is called.
	 */
	String script;
	
	public WpdScript(int nid, int noffset, int nlength) {
		super(nid, noffset, nlength);
	}

	public WpdScript() {
	}

	public WpdScript(String input) {
		super(input);
	}
	
	void setScript(String script) {
		this.script = script;
	}
	
	public String getScript() {
		return script;
	}
}
