/*
 * Extends a verse record with a first and last verse number so it can stand for a passage range.
 */
package app.elradex.harpchristsmallchoir.data.model;

import java.io.Serializable;

public class Reading extends Bible implements Serializable{

	 private int begVes;
	 private int endVes;
	
	 public int getBegVes() {
		 return begVes;
	 }

	 public void setBegVes(int begVes) {
		 this.begVes = begVes;
	 }

	 public int getEndVes() {
		 return endVes;
	 }

	 public void setEndVes(int endVes) {
		 this.endVes = endVes;
	 }
	
	 /**
	  * Book "X", chapter 3, begVes 1 and endVes 5 give "X 3 - 1 : 5"; equal ends drop the " : 5"
	  * part, and toSearchString always drops it.
	  */
	 @Override
	 public String toString() {
		 String aux=this.getBook()+" " + this.getChapter()+" - "+
				    this.begVes;
		 if(this.begVes != this.endVes)
			 aux += " : "+ this.endVes;
		return aux;
	 }
	 
	 public String toSearchString() {
		 String aux=this.getBook()+" " + this.getChapter()+" - "+
				    this.begVes;
		return aux;
	 }
}
