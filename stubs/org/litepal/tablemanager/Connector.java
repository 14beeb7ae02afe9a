// Stand-in for LitePal's Connector: opens the app's SQLite database named in assets/litepal.xml.
package org.litepal.tablemanager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Xml;

import org.litepal.LitePalApplication;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;

/**
 * Only dbname is read from litepal.xml here, while LitePal's Connector also applies the version
 * and mapping list there, creating and upgrading the listed tables.
 */
public class Connector {

    private static SQLiteDatabase sDb;
    private static Context sOwner;

    /** The open database, kept per application instance. */
    public static synchronized SQLiteDatabase getDatabase() {
        Context context = LitePalApplication.getContext();
        if (sDb == null || !sDb.isOpen() || sOwner != context) {
            if (sDb != null && sDb.isOpen()) {
                sDb.close(); // belongs to an earlier application instance
            }
            sDb = context.openOrCreateDatabase(readDbName(context) + ".db", Context.MODE_PRIVATE, null);
            sOwner = context;
        }
        return sDb;
    }

    // Reads <dbname value=".."/> from assets/litepal.xml.
    private static String readDbName(Context context) {
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int ev = parser.getEventType(); ev != XmlPullParser.END_DOCUMENT; ev = parser.next()) {
                if (ev == XmlPullParser.START_TAG && "dbname".equals(parser.getName())) {
                    return parser.getAttributeValue(null, "value");
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read assets/litepal.xml", e);
        }
        throw new IllegalStateException("assets/litepal.xml has no <dbname>");
    }
}
