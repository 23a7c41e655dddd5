package evrinex.parser.xhtml;

/**
 * Token literal values and constants.
 */
public interface ParseConstants {
    /**
     * End of File.
     */
    int EOF = 0;

    /**
     * RegularExpression Id.
     */
    int SP = 1;

    /**
     * RegularExpression Id.
     */
    int COMMENT = 2;

    /**
     * RegularExpression Id.
     */
    int DOCTYPEDECL = 3;

    /**
     * RegularExpression Id.
     */
    int XMLTAGSTART = 4;

    /**
     * RegularExpression Id.
     */
    int XMLTAGEND = 5;

    /**
     * RegularExpression Id.
     */
    int EQ = 6;

    /**
     * RegularExpression Id.
     */
    int Q = 7;

    /**
     * RegularExpression Id.
     */
    int RPAREN = 8;

    /**
     * RegularExpression Id.
     */
    int SRPAREN = 9;

    /**
     * RegularExpression Id.
     */
    int ATTRIVAL = 10;

    /**
     * RegularExpression Id.
     */
    int ATTRI = 11;

    /**
     * RegularExpression Id.
     */
    int SCRIPT = 12;

    /**
     * RegularExpression Id.
     */
    int TEXT = 13;


    /**
     * Lexical state.
     */
    int DEFAULT = 0;

    /**
     * Literal token values.
     */
    String[] tokenImage = {
            "<EOF>",
            "<SP>",
            "<COMMENT>",
            "\"<!DOCTYPE\"",
            "\"<?xml\"",
            "\"?>\"",
            "\"=\"",
            "\"?\"",
            "\">\"",
            "\"/>\"",
            "<ATTRIVAL>",
            "<ATTRI>",
            "<SCRIPT>",
            "<TEXT>",
            "\"<\"",
            "\"</\"",
    };

}
