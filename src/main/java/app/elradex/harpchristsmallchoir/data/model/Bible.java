/*
 * Holds one verse record (book, chapter, verse number, subtitle, text and two int flags) and
 * formats it into display strings. Being Serializable, instances can be written whole with Java
 * serialization.
 */
package app.elradex.harpchristsmallchoir.data.model;

import java.io.Serializable;

public class Bible implements Serializable{
	 private int id;
	 private String book;
	 private int chapter;
	 private int numverse;
	 private String subtitle;
	 private String verse;
	 private int fav;
	 private int selecionar;
	 
	 public int getId() {
		 return id;
	 }

	 public void setId(int id) {
		 this.id = id;
	 }

	 public String getBook() {
		 return book;
	 }

	 public void setBook(String book) {
		 this.book = book;
	 }

	 public int getChapter() {
		 return chapter;
	 }

	 public void setChapter(int chapter) {
		 this.chapter = chapter;
	 }

	 public int getNumverse() {
		 return numverse;
	 }

	 public void setNumverse(int numverse) {
		 this.numverse = numverse;
	 }

	 public String getSubtitle() {
		 return subtitle;
	 }

	 public void setSubtitle(String subtitle) {
		 this.subtitle = subtitle;
	 }

	 public String getVerse() {
		 return verse;
	 }

	 public void setVerse(String verse) {
		 this.verse = verse;
	 }

	 public int getFav() {
		 return fav;
	 }

	 public void setFav(int fav) {
		 this.fav = fav;
	 }

	 /**
	  * Yields the id and the text joined by one space, e.g. id 7 and text "Amen" give "7 Amen".
	  */
	 public String toVerse(){
	     return id+" "+verse;
	 }
	 
	 public int getSelecionar() {
		return selecionar;
	 }

	 public void setSelecionar(int selecionar) {
		this.selecionar = selecionar;
	 }
	 
	 /**
	  * Two lines: id, tab and text, then book, tab and chapter:verse, e.g. "X\t3:16"; toPassage
	  * returns only that second line.
	  */
	 public String toSearch(){
		 return id +"\t"+verse+"\n"+book +"\t"+chapter+":"+numverse;
	 }
	 	 
	 public String toPassage(){
		 return book +"\t"+chapter+":"+numverse;		 
	 }
	 
}
