/*
 * Holds a label name with optional suffix and detail text and a bold flag. The shorter
 * constructors chain to the four-argument one, which turns a null suffix or detail into an empty
 * string. toDisplayString joins the non-empty parts with single spaces, while toString gives only
 * the name.
 */
package unnamed;

public class DisplayLabel {
	public final String name;
	public final String suffix;
	public final boolean bold;
	public final String detail;

	public DisplayLabel(String name) {
		this(name, null);
	}

	public DisplayLabel(String name, String suffix) {
		this(name, suffix, false);
	}

	public DisplayLabel(String name, String suffix, boolean bold) {
		this(name, suffix, bold, null);
	}

	public DisplayLabel(String name, String suffix, boolean bold, String detail) {
		this.name = name;
		this.suffix = suffix != null ? suffix : "";
		this.bold = bold;
		this.detail = detail != null ? detail : "";
	}

	public boolean isBold() {
		return this.bold;
	}

	public String toDisplayString() {
		StringBuilder sb = new StringBuilder();
		sb.append(this.name);
		// Name "Foo", suffix "" and detail "x" yield "Foo x"; an empty part adds no extra space.
		if (this.suffix != null && this.suffix.length() > 0) {
			sb.append(" ").append(this.suffix);
		}
		if (this.detail != null && this.detail.length() > 0) {
			sb.append(" ").append(this.detail);
		}
		
		return sb.toString();
	}
	
	/**
	 * @return the detail
	 */
	public String getDetail() {
		return detail;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}
	
	/**
	 * @return the suffix
	 */
	public String getSuffix() {
		return suffix;
	}


	@Override
	public String toString() {
		// Only the name is returned, so suffix, detail and bold are left out wherever the label is
		// printed through toString.
		return this.name;
	}
}
