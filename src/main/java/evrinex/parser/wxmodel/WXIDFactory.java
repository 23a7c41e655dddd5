/*
 * Hands out sequential IDs, "wx" followed by a counter that grows by one per call: wx0, wx1, wx2
 * and so on.
 */
package evrinex.parser.wxmodel;

public class WXIDFactory
{
    private long currentID = 0;
    private String idPrefix =  "wx";
    
    protected WXIDFactory()
    {

    }
    
    public String getID(String elementName)
    {
        String id = this.idPrefix + this.currentID;
        this.currentID++;
        return id;
    }
}
