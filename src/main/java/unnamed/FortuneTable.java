/*
 * Exposes one row of fixed text tables, chosen by the index given at creation. Each getter reads
 * that same index from its own array, so an instance works only for indices 0 to 8. The
 * constructor does no check, and an out-of-range index surfaces as ArrayIndexOutOfBoundsException
 * on the first getter call. describe stitches most columns into one line in a fixed order,
 * toString joins four of them, and getName resolves the key-name column through
 * StringTable.ENTRIES.
 */
package unnamed;

public class FortuneTable {
    /**
     * All fourteen tables have nine entries each and are parallel by index; every table other than
     * verseTexts holds only empty strings.
     */
    public static final String[] headerLabelTexts = {"", "", "", "", "", "", "", "", ""};
    public static final String[] suffixLabelTexts = {"", "", "", "", "", "", "", "", ""};
    public static final String[] suffixTexts = {"", "", "", "", "", "", "", "", ""};
    public static final String[] keyNameTexts = {"", "", "", "", "", "", "", "", ""};
    public static final String[] tagTexts = {"", "", "", "", "", "", "", "", ""};
    public static final String[] middleTexts = {"", "", "", "", "", "", "", "", ""};
    public static final String[] unitTexts = {"", "", "", "", "", "", "", "", ""};
    public static final String[] headerTexts = {"", "", "", "", "", "", "", "", ""};
    public static final String[] prefixTexts = {"", "", "", "", "", "", "", "", ""};
    public static final String[] closingTexts = {"", "", "", "", "", "", "", "", ""};
    /**
     * Entry 5 is empty, so getVerse returns an empty string for that index; verses are read only
     * through getVerse and appear in neither describe nor toString.
     */
    public static final String[] verseTexts = {"\u95e8\u4e2d\u592a\u4e59\u660e\uff0c\u661f\u5b98\u53f7\u8d2a\u72fc\uff0c\u8d4c\u5f69\u8d22\u559c\u65fa\uff0c\u5a5a\u59fb\u5927\u5409\u660c\uff0c\u51fa\u5165\u65e0\u963b\u6321\uff0c\u53c2\u8c12\u89c1\u8d24\u826f\uff0c\u6b64\u884c\u4e09\u4e94\u91cc\uff0c\u9ed1\u8863\u522b\u9634\u9633\u3002",
            "\u95e8\u524d\u89c1\u6444\u63d0\uff0c\u767e\u4e8b\u5fc5\u5fe7\u7591\uff0c\u76f8\u751f\u72b9\u81ea\u53ef\uff0c\u76f8\u514b\u7978\u5fc5\u4e34\uff0c\u6b7b\u95e8\u5e76\u76f8\u4f1a\uff0c\u8001\u5987\u54ed\u60b2\u557c\uff0c\u6c42\u8c0b\u5e76\u5409\u4e8b\uff0c\u5c3d\u7686\u4e0d\u76f8\u5b9c\uff0c\u53ea\u53ef\u85cf\u9690\u9041\uff0c\u82e5\u52a8\u4f24\u8eab\u75be\u3002",
            "\u51fa\u5165\u4f1a\u8f69\u8f95\uff0c\u51e1\u4e8b\u5fc5\u7f20\u7275\uff0c\u76f8\u751f\u5168\u4e0d\u7f8e\uff0c\u76f8\u514b\u66f4\u5fe7\u714e\uff0c\u8fdc\u884c\u591a\u4e0d\u5229\uff0c\u535a\u5f69\u5c3d\u8f93\u94b1\uff0c\u4e5d\u5929\u7384\u5973\u6cd5\uff0c\u53e5\u53e5\u4e0d\u865a\u8a00\u3002",
            "\u62db\u6447\u53f7\u6728\u661f\uff0c\u5f53\u4e4b\u4e8b\u83ab\u884c\uff0c\u76f8\u514b\u884c\u4eba\u963b\uff0c\u9634\u4eba\u53e3\u820c\u8fce\uff0c\u68a6\u5bd0\u591a\u60ca\u60e7\uff0c\u5c4b\u54cd\u65a7\u81ea\u9e23\uff0c\u9634\u9633\u6d88\u606f\u7406\uff0c\u4e07\u6cd5\u5f17\u8fdd\u60c5\u3002",
            "\u4e94\u9b3c\u4e3a\u5929\u7b26\uff0c\u5f53\u95e8\u9634\u5973\u8c0b\uff0c\u76f8\u514b\u65e0\u597d\u4e8b\uff0c\u884c\u8def\u963b\u4e2d\u9014\uff0c\u8d70\u5931\u96be\u5bfb\u89c5\uff0c\u9053\u9022\u6709\u5c3c\u59d1\uff0c\u6b64\u661f\u5f53\u95e8\u503c\uff0c\u4e07\u4e8b\u6709\u707e\u9664\u3002",
            "",
            "\u543e\u5c06\u4e3a\u54b8\u6c60\uff0c\u5f53\u4e4b\u5c3d\u4e0d\u5b9c\uff0c\u51fa\u5165\u591a\u4e0d\u5229\uff0c\u76f8\u514b\u6709\u707e\u60c5\uff0c\u8d4c\u5f69\u5168\u8f93\u5c3d\uff0c\u6c42\u8d22\u7a7a\u624b\u56de\uff0c\u4ed9\u4eba\u771f\u5999\u8bed\uff0c\u611a\u4eba\u83ab\u4e0e\u77e5\uff0c\u52a8\u7528\u865a\u60ca\u9000\uff0c\u53cd\u590d\u9006\u98ce\u5439\u3002",
            "\u5750\u4e34\u592a\u9634\u661f\uff0c\u767e\u7978\u4e0d\u76f8\u4fb5\uff0c\u6c42\u8c0b\u6089\u6210\u5c31\uff0c\u77e5\u4ea4\u6709\u89c5\u5bfb\uff0c\u56de\u98ce\u5f52\u6765\u8def\uff0c\u6050\u6709\u6b83\u4f0f\u8d77\uff0c\u5bc6\u8bed\u4e2d\u8bb0\u53d6\uff0c\u614e\u4e4e\u83ab\u8f7b\u884c\u3002",
            "\u8fce\u6765\u5929\u4e59\u661f\uff0c\u76f8\u9022\u767e\u4e8b\u5174\uff0c\u8fd0\u7528\u548c\u5408\u5e86\uff0c\u8336\u9152\u559c\u76f8\u8fce\uff0c\u6c42\u8c0b\u5e76\u5ac1\u5a36\uff0c\u597d\u5408\u6709\u5929\u6210\uff0c\u7978\u798f\u5982\u795e\u9a8c\uff0c\u5409\u51f6\u751a\u5206\u660e\u3002"};
    public static final String[] name2Texts = {"", "", "", "", "", "", "", "", ""};
    public static final String[] keyTexts = {"", "", "", "", "", "", "", "", ""};
    public static final String[] sectionTexts = {"", "", "", "", "", "", "", "", ""};
    /**
     * Shared by every getter; it is public and mutable, so reassigning it switches the row an
     * existing instance reports.
     */
    public int index;

    public FortuneTable(int index) {
        this.index = index;
    }

    public static FortuneTable create(int index) {
        return new FortuneTable(index);
    }

    /**
     * Two-step lookup: the key-name column at this index is used as the key into
     * StringTable.ENTRIES, so the result depends on that map's contents rather than on these
     * tables.
     */
    public String getName() {
        return StringTable.ENTRIES.get(getKeyName());
    }

    public int getIndex() {
        return this.index;
    }

    public String getPrefix() {
        return prefixTexts[this.index];
    }

    public String getKey() {
        return keyTexts[this.index];
    }

    public String getTag() {
        return tagTexts[this.index];
    }

    public String getKeyName() {
        return keyNameTexts[this.index];
    }

    public String getHeader() {
        return headerTexts[this.index];
    }

    /**
     * Appends the columns with fixed separators. With the current tables every column is empty, so
     * for any valid index the result is a space, then an opening parenthesis, then whatever
     * getName returns (StringBuilder writes a null as the text null), then a closing parenthesis
     * followed by five spaces and a closing bracket.
     */
    public String describe() {
        StringBuilder sb = new StringBuilder();
        sb.append(getHeaderLabel());
        sb.append(getSuffixLabel());
        sb.append(getSuffix());
        sb.append(" ");
        sb.append(getKeyName());
        sb.append("(");
        sb.append(getName());
        sb.append(") ");
        sb.append(getTag());
        sb.append("");
        sb.append(getMiddle());
        sb.append(" ");
        sb.append(getName2());
        sb.append("");
        sb.append(getUnit());
        sb.append(" ");
        sb.append(getKey());
        String str = getHeader();
        // The header and its leading space are added only when the header text is non-empty, so an
        // empty header adds no extra space.
        if (str.length() > 0) {
            sb.append(" ");
            sb.append(getHeader());
            sb.append("");
        }
        sb.append(" ");
        sb.append(getSection());
        sb.append("");
        sb.append(getPrefix());
        sb.append(" ");
        sb.append(getClosing());
        sb.append("]");
        return sb.toString();
    }

    public String getMiddle() {
        return middleTexts[this.index];
    }

    public String getHeaderLabel() {
        return headerLabelTexts[this.index];
    }

    public String getUnit() {
        return unitTexts[this.index];
    }

    public String getName2() {
        return name2Texts[this.index];
    }

    public String getSuffix() {
        return suffixTexts[this.index];
    }

    public String getVerse() {
        return verseTexts[this.index];
    }

    public String getSection() {
        return sectionTexts[this.index];
    }

    public String getClosing() {
        return closingTexts[this.index];
    }

    public String getSuffixLabel() {
        return suffixLabelTexts[this.index];
    }

    @Override
    public String toString() {
        // The leading empty string makes this a String concatenation; only the header label,
        // suffix label, suffix and tag are included.
        return "" + getHeaderLabel() + getSuffixLabel() + getSuffix() + getTag();
    }
}
