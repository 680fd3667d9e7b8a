/*
 * Fields are public and start null; this class enforces nothing about them.
 */
package model;

/**
 * One quiz record: the question, its four answers (the right one first) and its reference.
 */
public class Song {
    public String title;
    public String[] answers;
    public SongInfo info;
}
