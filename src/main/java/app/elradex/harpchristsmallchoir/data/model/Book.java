/*
 * Holds one list row as three strings, set directly or by splitting one hyphenated string.
 */
package app.elradex.harpchristsmallchoir.data.model;

public class Book {
	
	private String book;
	private String cap;
	private String adv;
	
	/**
	 * Part 0 of t split on "-" becomes adv and part 1 becomes cap, so "A-12" gives adv "A" and cap
	 * "12"; a t with no hyphen throws ArrayIndexOutOfBoundsException.
	 */
	public Book(String name, String t) {
		this.book = name;
		this.cap = t.split("-")[1];
		this.adv = t.split("-")[0];
	}

	public Book() {
		super();
	}

	public Book(String book, String adv, String cap) {
		this.book = book;
		this.cap = cap;
		this.adv = adv;
	}

	public String getCap() {
		return cap;
	}

	public void setCap(String cap) {
		this.cap = cap;
	}

	public String getBook() {
		return book;
	}

	public void setBook(String book) {
		this.book = book;
	}

	public String getAdv() {
		return adv;
	}

	public void setAdv(String adv) {
		this.adv = adv;
	}

}
