/*
 * Wraps a SQLite database of three tables: titled texts with a favourite flag, a second titled
 * list, and chord rows. dbExists checks whether the database file opens, and copyDataBase replaces
 * that file from a bundled asset. openDB then opens the shared handle dbhymnal. Every query and
 * update uses that handle, so openDB must run before them. List methods turn each row into a Book
 * holding its id and title. They return null, not an empty list, when no row matches. Text lookups
 * return one column of the row with the given id.
 */
package app.elradex.harpchristsmallchoir.data.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import app.elradex.harpchristsmallchoir.data.model.Book;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FenrovioDao extends SQLiteOpenHelper {

    /**
     * Must stay equal to the version that dbExists writes into the file, so the helper does not
     * see a version change when it opens a copied database.
     */
    private static final int VERSION = 1;

    /**
     * Used both as the helper's database name and as the asset name that copyDataBase reads.
     */
    private static final String DB_FENROVIO = "fenrovio.jpg";

    /**
     * Fixed path that copyDataBase and dbExists use directly; it only points at the helper's own
     * database if the installed package matches the one written here.
     */
    private static final String DB_PATH = "/data/data/app.elradex.harpchristsmallchoir/databases/";

    private static final String TB_FENROVIO = "hc";

    private static final String TB_CHORDS = "Chords";

    private static final String TB_CORINHO = "corinho";

    private static final String CREATE_FENROVIO = "create table hc (id integer primary key autoincrement, titulo text,texto text,fav integer)";

    private static final String CREATE_CHORDS = "create table Chords (id integer primary key autoincrement, objectid text,chord text,modifieddate text)";

    private static final String CREATE_CORINHO = "create table corinho (id integer primary key autoincrement, corinho text,text text,fav integer)";

    /**
     * Null until openDB runs; once set it is reused and never reset.
     */
    public SQLiteDatabase dbhymnal = null;

    private static final String[] COL_FENROVIO = {"id", "titulo", "texto", "fav"};

    private static final String[] COL_CHORDS = {"id", "objectid", "chord", "modifieddate"};

    private static final String[] COL_CORINHO = {"id", "corinho", "text", "fav"};

    public FenrovioDao(Context context) {
        super(context, DB_FENROVIO, null, VERSION);
    }

    /**
     * Runs only when the helper finds no database; any SQLiteException is swallowed, so a table
     * that fails to create leaves no trace.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            db.execSQL(CREATE_FENROVIO);
            db.execSQL(CREATE_CORINHO);
            db.execSQL(CREATE_CHORDS);
        } catch (SQLiteException e) {

        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // dbhymnal is not set yet while the helper upgrades, so the given database is used, and
        // the tables are created anew.
        db.execSQL("DROP TABLE IF EXISTS " + TB_FENROVIO);
        db.execSQL("DROP TABLE IF EXISTS " + TB_CORINHO);
        db.execSQL("DROP TABLE IF EXISTS " + TB_CHORDS);
        onCreate(db);
    }

    /**
     * Repeated calls are cheap; only the first opens the database.
     */
    public void openDB() {
        if (dbhymnal == null) {
            dbhymnal = getWritableDatabase();
        }
    }

    /**
     * Deletes any existing file, then copies the asset of the same name over it in 1024-byte
     * chunks. Both streams are closed on every path. An IOException is only printed, so callers
     * get no signal and a partial file may remain.
     */
    public void copyDataBase(Context context) {
        File f = null;
        int size = 1024;
        byte[] bufferByte = new byte[size];

        File file = new File(DB_PATH + DB_FENROVIO);
        boolean dbfile = file.exists();
        if (dbfile) {
            file.delete();
        }
        f = new File(DB_PATH + DB_FENROVIO);
        if (f.exists()) {
            f.delete();
        }
        try (OutputStream myOutput = new FileOutputStream(DB_PATH + DB_FENROVIO);
             InputStream myInput = context.getResources().getAssets().open(DB_FENROVIO)) {
            int length;
            // read returns -1 at end of stream, so the loop stops there; each chunk size is also
            // logged.
            while ((length = myInput.read(bufferByte)) > 0) {
                Log.e("BD", String.valueOf(length));
                myOutput.write(bufferByte, 0, length);
            }
            myInput.close();
            myOutput.flush();
            myOutput.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when the file opens read-write. On success it also sets the locale and
     * locking, and sets the stored version to 1. The handle is closed before returning, so this is
     * only a probe.
     */
    public boolean dbExists() {
        SQLiteDatabase ck = null;
        try {
            ck = SQLiteDatabase.openDatabase(DB_PATH + DB_FENROVIO, null, SQLiteDatabase.OPEN_READWRITE);
            ck.setLocale(Locale.getDefault());
            ck.setLockingEnabled(true);
            ck.setVersion(1);
        } catch (SQLiteException e) {

        }
        if (ck != null) {
            ck.close();
        }
        return ck != null;
    }

    /**
     * Returns true only when the main table has no rows. The loop exits on its first row, so a
     * table with any rows gives false.
     */
    public boolean checkAuto() {
        Cursor c = dbhymnal.query(TB_FENROVIO, COL_FENROVIO, null, null, null, null, null);
        if (c.getCount() > 0) {
            while (c.moveToNext()) {
                c.close();
                return false;
            }
        }
        c.close();
        return true;
    }

    /**
     * Sets the fav column of one row to op and returns the number of rows changed. That is 0 when
     * the id does not exist, and at most 1 because id is the primary key.
     */
    public long updateFavorite(int id, int op) {
        ContentValues values = new ContentValues();
        values.put(COL_FENROVIO[3], op);
        return dbhymnal.update(TB_FENROVIO, values, COL_FENROVIO[0] + " = " + id, null);
    }

    /**
     * True only if the row exists and its fav is exactly 1; any other value, or a missing id,
     * gives false.
     */
    public boolean checkFavorite(int id) {
        Cursor c = dbhymnal.query(TB_FENROVIO, COL_FENROVIO, COL_FENROVIO[0] + " = " + id, null, null, null, null);
        if (c.getCount() > 0) {
            while (c.moveToNext()) {
                int fav = c.getInt(c.getColumnIndex(COL_FENROVIO[3]));
                if (fav == 1) {
                    c.close();
                    return true;
                }
            }
        }
        c.close();
        return false;
    }

    /**
     * Builds one Book per row in table order, with the id read as a string into cap and the title
     * into book; returns null for an empty table.
     */
    public List<Book> listAllHymn() {
        Cursor c = dbhymnal.query(TB_FENROVIO, COL_FENROVIO, null, null, null, null, null);
        if (c.getCount() > 0) {
            List<Book> lista = new ArrayList<>();
            while (c.moveToNext()) {
                Book b = new Book();
                b.setCap(c.getString(c.getColumnIndex(COL_FENROVIO[0])));
                b.setBook(c.getString(c.getColumnIndex(COL_FENROVIO[1])));
                lista.add(b);
            }
            c.close();
            return lista;
        }
        c.close();
        return null;
    }

    /**
     * Same mapping as listAllHymn, but the title comes from the corinho column of the second
     * table.
     */
    public List<Book> listAllCorinho() {
        Cursor c = dbhymnal.query(TB_CORINHO, COL_CORINHO, null, null, null, null, null);
        if (c.getCount() > 0) {
            List<Book> lista = new ArrayList<>();
            while (c.moveToNext()) {
                Book b = new Book();
                b.setCap(c.getString(c.getColumnIndex(COL_CORINHO[0])));
                b.setBook(c.getString(c.getColumnIndex(COL_CORINHO[1])));
                lista.add(b);
            }
            c.close();
            return lista;
        }
        c.close();
        return null;
    }

    /**
     * Keeps only rows whose fav equals 1, the value checkFavorite treats as a favourite.
     */
    public List<Book> listAllFavorite() {
        Cursor c = dbhymnal.query(TB_FENROVIO, COL_FENROVIO, COL_FENROVIO[3] + " = 1", null, null, null, null);
        if (c.getCount() > 0) {
            List<Book> lista = new ArrayList<>();
            while (c.moveToNext()) {
                Book b = new Book();
                b.setCap(c.getString(c.getColumnIndex(COL_FENROVIO[0])));
                b.setBook(c.getString(c.getColumnIndex(COL_FENROVIO[1])));
                lista.add(b);
            }
            c.close();
            return lista;
        }
        c.close();
        return null;
    }

    /**
     * Gives the texto column for the id, or null when no row has that id. An empty string is
     * returned only if a matching row has an empty text.
     */
    public String letterHymn(int id) {
        Cursor c = dbhymnal.query(TB_FENROVIO, COL_FENROVIO, COL_FENROVIO[0] + " = " + id, null, null, null, null);
        if (c.getCount() > 0) {
            String ler = "";
            while (c.moveToNext()) {
                ler = c.getString(c.getColumnIndex(COL_FENROVIO[2]));
            }
            c.close();
            return ler;
        }
        c.close();
        return null;
    }

    public String letterCorinho(int id) {
        Cursor c = dbhymnal.query(TB_CORINHO, COL_CORINHO, COL_CORINHO[0] + " = " + id, null, null, null, null);
        if (c.getCount() > 0) {
            String ler = "";
            while (c.moveToNext()) {
                ler = c.getString(c.getColumnIndex(COL_CORINHO[2]));
            }
            c.close();
            return ler;
        }
        c.close();
        return null;
    }

    /**
     * Reads the chord column for the given id from the Chords table.
     */
    public String letterArcode(int id) {
        Cursor c = dbhymnal.query(TB_CHORDS, COL_CHORDS, COL_CHORDS[0] + " = " + id, null, null, null, null);
        if (c.getCount() > 0) {
            String ler = "";
            while (c.moveToNext()) {
                ler = c.getString(c.getColumnIndex(COL_CHORDS[2]));
            }
            c.close();
            return ler;
        }
        c.close();
        return null;
    }

    /**
     * Matches the search text anywhere in the title. For example, "graça" becomes "%graça%".
     * SQLite's LIKE ignores case only for ASCII letters, and a % or _ typed by the user also acts
     * as a wildcard.
     */
    public List<Book> searchHymn(String what) {
        Cursor c = dbhymnal.query(TB_FENROVIO, COL_FENROVIO, COL_FENROVIO[1] + " LIKE ?", new String[]{"%" + what + "%"}, null, null, null);
        if (c.getCount() > 0) {
            List<Book> lista = new ArrayList<>();
            while (c.moveToNext()) {
                Book b = new Book();
                b.setCap(c.getString(c.getColumnIndex(COL_FENROVIO[0])));
                b.setBook(c.getString(c.getColumnIndex(COL_FENROVIO[1])));
                lista.add(b);
            }
            c.close();
            return lista;
        }
        c.close();
        return null;
    }

    /**
     * Same search as searchHymn, on the corinho column of the second table.
     */
    public List<Book> searchCorinho(String what) {
        Cursor c = dbhymnal.query(TB_CORINHO, COL_CORINHO, COL_CORINHO[1] + " LIKE ?", new String[]{"%" + what + "%"}, null, null, null);
        if (c.getCount() > 0) {
            List<Book> lista = new ArrayList<>();
            while (c.moveToNext()) {
                Book b = new Book();
                b.setCap(c.getString((c.getColumnIndex(COL_CORINHO[0]))));
                b.setBook(c.getString(c.getColumnIndex(COL_CORINHO[1])));
                lista.add(b);
            }
            c.close();
            return lista;
        }
        c.close();
        return null;
    }
}
