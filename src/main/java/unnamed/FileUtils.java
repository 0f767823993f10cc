package unnamed;

import android.content.res.AssetManager;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * contains various methods for dealing with external files
 */
public class FileUtils {

    /*
    use this if you want to use data from your assets folder
     */
    public static List<BarEntry> loadPointsFromAsset(AssetManager atr, String filePath) {

        // Each line must hold two numbers separated by '#'; the second field is passed first, so
        // "3.5#2" gives new BarEntry(2f, 3.5f). A line without '#' or with a non-number throws,
        // and only IOException is caught here.
        List<BarEntry> values = new ArrayList<BarEntry>();
        BufferedReader reader = null;
        String line;

        try {

            reader = new BufferedReader(
                    new InputStreamReader(atr.open(filePath),
                            "UTF-8"));

            // do reading, usually loop until end of file reading
            line = reader.readLine();
            while ((line != null)) {
                String[] items = line.split("#");
                values.add(new BarEntry(Float.parseFloat(items[1]), Float.parseFloat(items[0])));
                line = reader.readLine();
            }

        } catch (IOException e) {
            // On a read error, the entries parsed so far are returned, or an empty list if the
            // asset could not be opened.
            Log.e(TAG, e.toString());
        } finally {
            // The reader is still null when opening the asset failed.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    //log the exception
                    Log.e(TAG, e.toString());
                }
            }
        }

        return values;
    }

    /*
    use this if you want to use data from your assets folder
     */
    public static List<Entry2> loadEntriesFromAsset(AssetManager atr, String filePath) {

        List<Entry2> values = new ArrayList<Entry2>();
        BufferedReader reader = null;
        String line;

        try {

            reader = new BufferedReader(
                    new InputStreamReader(atr.open(filePath),
                            "UTF-8"));

            // do reading, usually loop until end of file reading
            line = reader.readLine();
            // Lines with two fields become plain Entry2 objects. Lines with more fields
            // become stacked BarEntry objects.
            while ((line != null)) {
                String[] items = line.split("#");
                // Check for yVals
                if(items.length <= 2)
                    values.add(new Entry2(Float.parseFloat(items[1]), Float.parseFloat(items[0])));
                else {

                    // Every field except the last is a float value and the last field is an int.
                    // For example, "1#2#3#4" gives yVals {1, 2, 3} and the int 4.
                    float[] yVals = new float[items.length - 1];
                    for (int i = 0; i < items.length - 1; ++i)
                        yVals[i] = Float.parseFloat(items[i]);

                    values.add(new BarEntry(Integer.parseInt(items[items.length - 1]), yVals));
                }

                line = reader.readLine();
            }

        } catch (IOException e) {
            Log.e(TAG, e.toString());
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    //log the exception
                    Log.e(TAG, e.toString());
                }
            }
        }

        return values;
    }


    /**
     * use this if you want to load Entries values from a file on external storage
     */
    public static List<Entry2> loadEntriesFromFile(String filePath) {

        File sdcard = Environment.getExternalStorageDirectory();

        // Get the text file
        File file = new File(sdcard, filePath);

        List<Entry2> values = new ArrayList<Entry2>();
        BufferedReader reader = null;
        String line;

        try {

            reader = new BufferedReader(new FileReader(file));

            // do reading, usually loop until end of file reading
            line = reader.readLine();
            // The file is resolved relative to the external storage root.
            while ((line != null)) {
                // Unlike the asset variant, a two-field line keeps its field order and parses the
                // second field as an int, so "3.5#2" gives new Entry2(3.5f, 2).
                String[] items = line.split("#");
                // Check for yVals
                if(items.length < 2) {
                    // A line without '#' holds no pair and is skipped.
                }
                else if(items.length == 2)
                    values.add(new Entry2(Float.parseFloat(items[0]), Integer.parseInt(items[1])));
                else {

                    float[] yVals = new float[items.length - 1];
                    for (int i = 0; i < items.length - 1; ++i)
                        yVals[i] = Float.parseFloat(items[i]);

                    values.add(new BarEntry(Integer.parseInt(items[items.length - 1]), yVals));
                }

                line = reader.readLine();
            }

        } catch (IOException e) {
            Log.e(TAG, e.toString());
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Log.e(TAG, e.toString());
                }
            }
        }

        return values;
    }

    /**
     * use this if you want to append the entries' values to a file on external storage
     */
    public static void saveEntriesToFile(List<Entry2> entries, String filePath) {

        File sdcard = Environment.getExternalStorageDirectory();

        // Get the text file
        File file = new File(sdcard, filePath);

        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                Log.e(TAG, e.toString());
            }
        }

        BufferedWriter writer = null;
        try {
            // Append mode keeps earlier lines, so repeated saves add entries instead of replacing
            // them.
            writer = new BufferedWriter(new FileWriter(file, true /*append*/));

            for (Entry2 e : entries) {
                // Each entry is written as y#x, one per line.
                writer.append(e.getY() + "#" + e.getX());
                writer.newLine();
            }

            // Closing flushes the buffered lines to the file.
            writer.close();
        } catch (IOException e) {
            Log.e(TAG, e.toString());
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    Log.e(TAG, e.toString());
                }
            }
        }
    }


    public final static String TAG = "MPChart-FileUtils";
}
