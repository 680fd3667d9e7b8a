/*
 * toString gives name alone, so start, end and length stay out of any string form.
 */
package model;

/**
 * The reference line of a quiz record.
 */
public class SongInfo {
    public String name;
    public int start;
    public int end;
    public int length;

    @Override
    public String toString() {
        return name;
    }
}
