/*
 * Wraps an SQLite file with three tables: hc for hymns, corinho, and Chords. The tables are
 * created empty by the helper, or the whole file is replaced by copying the asset of the same
 * name. Text lookups by id return one text column. List queries map the id and title columns into
 * Hymn objects, and corinhos use Hymn as well. Favorites are hc rows whose fav is 1; isFavorite
 * reads that flag and updateFavorite writes it. copyDatabaseFromAssets deletes and rewrites the
 * file the helper opens, so it belongs before openDatabase.
 */
package app.fenrovio.db;

import model.Hymn;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Every query uses db, which stays null until openDatabase() is called. List queries return null instead
 * of an empty list when nothing matches.
 */
public final class FenrovioDatabase  extends SQLiteOpenHelper {
	
	/**
	 * Set once by openDatabase and reused afterwards. Every query method dereferences it, so a
	 * query made before openDatabase throws NullPointerException.
	 */
	public SQLiteDatabase db = null;
    
    /**
     * Serves both as the helper's database file name and as the asset name read by
     * copyDatabaseFromAssets, so the two must stay the same file.
     */
    public static String DATABASE_NAME = "fenrovio.jpg";  // Database name
    /**
     * Raising this number makes the helper call onUpgrade when the database is next opened.
     * onUpgrade drops every table and recreates them empty.
     */
    public static int DATABASE_VERSION = 1;  // Database Version 
    public static final String HC_TABLE = "hc";
    public static final String CORINHO_TABLE = "corinho";
    public static final String CHORD_TABLE = "Chords";
	/**
	 * Methods index these arrays by position: [0] is the row id, [1] the title, [2] the text, and
	 * [3] the fav flag. Reordering an array changes which column each query reads.
	 */
	public static final String HC_COLUMNS[] = {"id", "titulo", "texto", "fav"};
	public static final String CHORD_COLUMNS[] = {"id", "objectid", "chord", "modifieddate"};
	public static final String CORINHO_COLUMNS[] = {"id", "corinho", "text", "fav"};

    // Table creation statements
        
    private static final String CHORDTABLE = "create table Chords "
					                    + "(id integer primary key autoincrement, "
					                    + "objectid text,"
					                    + "chord text,"
					                    + "modifieddate text)";
    
	private static final String CORINHOTABLE = "create table corinho "
                                    	+ "(id integer primary key autoincrement, "
                                    	+ "corinho text,"
                                    	+ "text text,"
                                    	+ "fav integer)";
	
    /**
     * Column names here must match HC_COLUMNS, because the queries build their WHERE clauses from
     * that array.
     */
    private static final String HYMNALTABLE = "create table hc "
                                    + "(id integer primary key autoincrement, "
                                    + "titulo text,"
                                    + "texto text,"
                                    + "fav integer)";
	

    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Drop older table if existed, then create them anew. db is not set yet while the
        // helper upgrades, so the given database is used.
        database.execSQL("DROP TABLE IF EXISTS hc");
        database.execSQL("DROP TABLE IF EXISTS corinho");
        database.execSQL("DROP TABLE IF EXISTS Chords");
        // The tables come back empty, so after an upgrade all text and fav flags are gone until
        // the asset is copied in again.
        onCreate(database);
    }
	
	/**
	 * Only records the name and version. No file is opened until getWritableDatabase runs in
	 * openDatabase.
	 */
	public FenrovioDatabase(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
	
	/**
	 * Repeated calls keep the first handle. The first call runs onCreate if the file has no schema
	 * yet, or onUpgrade if its stored version is lower.
	 */
	public final void openDatabase() {
		if (db == null) {
			db = this.getWritableDatabase();
		}
	}
	
	/**
	 * Tables are created in the order hc, corinho, Chords. If one statement throws
	 * SQLiteException, the later ones are not run and the error goes no further.
	 */
	public final void onCreate(SQLiteDatabase _db) {
		try {
			_db.execSQL(HYMNALTABLE);
			_db.execSQL(CORINHOTABLE);
			_db.execSQL(CHORDTABLE);
		} catch(SQLiteException ex) {
			
		}
	}
	
	/**
	 * Replaces the app's database file with the asset of the same name, copied 1 KB at a time.
	 * Both streams are closed on every path. An IOException is only printed and can leave a
	 * partial file behind.
	 */
	public static void copyDatabaseFromAssets(Context context) {
		// getDatabasePath resolves the same location the helper opens for DATABASE_NAME, so the
		// copy lands where openDatabase will look.
		String DB_PATH = context.getDatabasePath(DATABASE_NAME).getPath();
		File file = new File(DB_PATH);
        if (file.exists()) {
                file.delete();
        }
		if ( file.exists() ) {
            file.delete();
		}

    	try (OutputStream output = new FileOutputStream(DB_PATH);
        	InputStream input = (context.getResources().getAssets().open(DATABASE_NAME))) {

	    	byte[] buffer = new byte[1024];
	    	int length;
	    	
	        // Each pass writes only the bytes actually read. For example, a 2500-byte asset is
	        // written as 1024, 1024 and 452 bytes.
	        while ((length = input.read(buffer)) > 0) {
	    		Log.e("BD", String.valueOf(length));
	        	output.write(buffer, 0, length);
	        }

	        input.close();
            output.flush();
            output.close();
    	} 
    	catch(IOException e) {
    		e.printStackTrace();
    	}
	}
	
	public final String getHymnText(int id) {
		// Because id is an int, the clause is always a plain number, such as "id = 12". The loop
		// keeps the last row's texto. It returns null when no row matches, and also when the
		// column itself is NULL.
		Cursor cursor = db.query(HC_TABLE, HC_COLUMNS, HC_COLUMNS[0] + " = " + id, null, null, null, null);
		
		if(cursor.getCount() > 0){
			String text = "";

			while(cursor.moveToNext()) {
				text = cursor.getString(cursor.getColumnIndex(HC_COLUMNS[2]));
			}
			cursor.close();
			return text;
		}
		else{
			cursor.close();
			return null;
		}
	}

	/**
	 * Looks up by the row id column, not by objectid, and returns the chord column.
	 */
	public final String getChords(int id) {
		Cursor cursor = db.query(CHORD_TABLE, CHORD_COLUMNS, CHORD_COLUMNS[0] + " = " + id, null, null, null, null);

		if(cursor.getCount() > 0){
			String text = "";

			while(cursor.moveToNext()) {
				text = cursor.getString(cursor.getColumnIndex(CHORD_COLUMNS[2]));
			}
			cursor.close();
			return text;
		}
		else{
			cursor.close();
			return null;
		}
	}


	/**
	 * Returns the corinho table's text column, at index 2.
	 */
	public final String getCorinho(int id) {
		Cursor cursor = db.query(CORINHO_TABLE, CORINHO_COLUMNS, CORINHO_COLUMNS[0] + " = " + id, null, null, null, null);
		
		if(cursor.getCount() > 0){
			String text = "";

			while(cursor.moveToNext()) {
				text = cursor.getString(cursor.getColumnIndex(CORINHO_COLUMNS[2]));
			}
			cursor.close();
			return text;
		}
		else{
			cursor.close();
			return null;
		}
	}
	
	/**
	 * Matches the query anywhere in titulo. SQLite LIKE ignores case only for ASCII letters, so
	 * "paz" matches "Paz". A '%' or '_' inside the query acts as a wildcard.
	 */
	public final ArrayList<Hymn> searchHymns(String query) {
		Cursor cursor = db.query(HC_TABLE, HC_COLUMNS, HC_COLUMNS[1] + " LIKE ?", new String[] {"%" + query + "%"}, null, null, null);
		
		if(cursor.getCount() > 0){
			ArrayList<Hymn> list = new ArrayList<Hymn>();
			
			while(cursor.moveToNext()) {
				Hymn hymn = new Hymn();
				
				// number holds the row id as a string, not a separate hymn number column.
				hymn.number = cursor.getString(cursor.getColumnIndex(HC_COLUMNS[0]));
				hymn.title = cursor.getString(cursor.getColumnIndex(HC_COLUMNS[1]));
				
				list.add(hymn);
			}
			cursor.close();
			return list;
		}
		else {
			cursor.close();
			return null;
		}
	}
		
	/**
	 * With no ORDER BY, rows come back in whatever order SQLite returns them.
	 */
	public final ArrayList<Hymn> getAllHymns() {
		Cursor cursor = db.query(HC_TABLE, HC_COLUMNS, null, null, null, null, null);
		
		if(cursor.getCount() > 0){
			ArrayList<Hymn> list = new ArrayList<Hymn>();
			
			while(cursor.moveToNext()) {
				Hymn hymn = new Hymn();
				
				hymn.number = cursor.getString(cursor.getColumnIndex(HC_COLUMNS[0]));
				hymn.title = cursor.getString(cursor.getColumnIndex(HC_COLUMNS[1]));
				
				list.add(hymn);
			}
			cursor.close();
			return list;
		}
		else {
			cursor.close();
			return null;
		}
	}
	
	/**
	 * Only fav equal to 1 counts. Any other non-zero value is left out.
	 */
	public final ArrayList<Hymn> getFavorites() {
		Cursor cursor = db.query(HC_TABLE, HC_COLUMNS, HC_COLUMNS[3] + " = 1", null, null, null, null);
		
		if(cursor.getCount() > 0){
			ArrayList<Hymn> list = new ArrayList<Hymn>();
			
			while(cursor.moveToNext()) {
				Hymn hymn = new Hymn();
				
				hymn.number = cursor.getString(cursor.getColumnIndex(HC_COLUMNS[0]));
				hymn.title = cursor.getString(cursor.getColumnIndex(HC_COLUMNS[1]));
				
				list.add(hymn);
			}
			cursor.close();
			return list;
		}
		else {
			cursor.close();
			return null;
		}
	}
	
	
	
	/**
	 * Corinhos reuse Hymn: title holds the corinho column and number holds its row id.
	 */
	public final ArrayList<Hymn> getAllCorinhos() {
		Cursor cursor = db.query(CORINHO_TABLE, CORINHO_COLUMNS, null, null, null, null, null);
		
		if(cursor.getCount() > 0){
			ArrayList<Hymn> list = new ArrayList<Hymn>();
			
			while(cursor.moveToNext()) {
				Hymn hymn = new Hymn();
				
				hymn.number = cursor.getString(cursor.getColumnIndex(CORINHO_COLUMNS[0]));
				hymn.title = cursor.getString(cursor.getColumnIndex(CORINHO_COLUMNS[1]));
				
				list.add(hymn);
			}
			cursor.close();
			return list;
		}
		else {
			cursor.close();
			return null;
		}
	}
	
	/**
	 * Same substring and wildcard rules as searchHymns, applied to the corinho column.
	 */
	public final ArrayList<Hymn> searchCorinhos(String query) {
		Cursor cursor = db.query(CORINHO_TABLE, CORINHO_COLUMNS, CORINHO_COLUMNS[1] + " LIKE ?", new String[] {"%" + query + "%"}, null, null, null);
		
		if(cursor.getCount() > 0){
			ArrayList<Hymn> list = new ArrayList<Hymn>();
			
			while(cursor.moveToNext()) {
				Hymn hymn = new Hymn();
				
				hymn.number = cursor.getString(cursor.getColumnIndex(CORINHO_COLUMNS[0]));
				hymn.title = cursor.getString(cursor.getColumnIndex(CORINHO_COLUMNS[1]));
				
				list.add(hymn);
			}
			cursor.close();
			return list;
		}
		else {
			cursor.close();
			return null;
		}
	}
	
	/**
	 * Returns false both for an id with no row and for a row whose fav is not 1.
	 */
	public final boolean isFavorite(int id) {
		Cursor cursor = db.query(HC_TABLE, HC_COLUMNS, HC_COLUMNS[0] + " = " + id, null, null, null, null);
		
		if(cursor.getCount() > 0){
			while(cursor.moveToNext()) {
				if(cursor.getInt(cursor.getColumnIndex(HC_COLUMNS[3])) == 1) {
					cursor.close();
					return true;
				}
			}
		}
		cursor.close();
		return false;
	}

	
	/**
	 * The value is stored exactly as given, but only 1 counts as a favorite elsewhere, so 0
	 * unmarks a row. An id with no row updates nothing and reports nothing.
	 */
	public final void updateFavorite(int id, int value) {
		ContentValues values = new ContentValues();
		
		values.put(HC_COLUMNS[3], value);
		
		db.update(HC_TABLE, values, HC_COLUMNS[0] + " = " + id, null);
	}
}
