/*
 * A plain, mutable row holder. The no-argument constructor leaves all three fields null, and the
 * three-argument one stores title, category and number as given, without checks.
 */
package model;

/**
 * One row of a list screen: a hymn, a corinho, a subject entry or heading, or a radio station.
 */
public class Hymn {
    public String title;
    public String category;
    /** Kept as text, since list clicks parse it. */
    public String number;

    public Hymn() {
    }

    public Hymn(String title, String category, String number) {
        this.title = title;
        this.category = category;
        this.number = number;
    }
}
