/*
 * Saves and loads org.json arrays and objects as whole files in the app's internal files
 * directory, and deletes file trees. The writers serialize with toString and replace the named
 * file. The readers size a buffer to the file's length and parse it, so a file must be read with
 * the reader matching the type it was written as. I/O errors are printed and swallowed, and only
 * the readers can throw, through JSONException from parsing.
 */
package com.renvemex.RenveMexMobile.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FileUtils {
    /**
     * Each value equals its constant's own name; none of them is used inside this file.
     */
    public static final String NATIONALITY = "NATIONALITY";
    public static final String NATIONALITY_ISO3 = "NATIONALITY_ISO3";
    public static final String DESTINATION = "DESTINATION";
    public static final String DESTINATION_ISO3 = "DESTINATION_ISO3";
    public static final String BASE_PHOTO_PRICE = "BASE_PHOTO_PRICE";

    public static final String PASSPORT_PRODUCT_OPTIONS = "PASSPORT_PRODUCT_OPTIONS";

    public static final String PROCESSING_TIME_OPTIONS = "PROCESSING_TIME_OPTIONS";
    public static final String ADDITIONAL_REQ_URGENT_OPTION = "ADDITIONAL_REQ_URGENT_OPTION";

    public static final String PASSPORT_BOOK_OPTIONS = "PASSPORT_BOOK_OPTIONS";

    public static final String INBOUND_SHIPPING_OPTIONS = "INBOUND_SHIPPING_OPTIONS";

    public static final String RETURN_SHIPPING_OPTIONS = "RETURN_SHIPPING_OPTIONS";

    public static final String PRINT_SHIP_OPTIONS = "PRINT_SHIP_OPTIONS";

    public static final String GOVERNMENT_BOOK_OPTIONS = "GOVERNMENT_BOOK_OPTIONS";

    public static final String DIGITAL_DELIVERY_OPTIONS = "DIGITAL_DELIVERY_OPTIONS";

    public static void writeJsonArray(Context context, JSONArray jsonArray, String file)
    {
        // The name is appended to getFilesDir, so a name with separators points into a
        // subdirectory, which must already exist for the open to succeed.
        File jsonFile = new File(context.getFilesDir()+ File.separator+file);
        FileOutputStream outputStream = null;
        try
        {
            // Opening without the append flag truncates an existing file, so each call replaces
            // the whole content; getBytes uses the platform default charset.
            outputStream = new FileOutputStream(jsonFile);
            outputStream.write(jsonArray.toString().getBytes());
        }
        catch (IOException e)
        {
            // The failure is only logged, so the caller gets no signal and the file may be missing
            // or partly written.
            e.printStackTrace();
        } finally
        {
            if (outputStream != null)
            {
                try
                {
                    outputStream.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Same steps as writeJsonArray, applied to a JSONObject.
     */
    public static void writeJson(Context context, JSONObject jsonObject, String file)
    {
        File jsonFile = new File(context.getFilesDir() + File.separator + file);
        FileOutputStream outputStream = null;
        try
        {
            outputStream = new FileOutputStream(jsonFile);
            outputStream.write(jsonObject.toString().getBytes());
        }
        catch (IOException e)
        {

            e.printStackTrace();
        } finally
        {
            if (outputStream != null)
            {
                try
                {
                    outputStream.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    public static JSONArray readJsonArray(Context context, String file) throws JSONException {
        File jsonFile = new File(context.getFilesDir()+ File.separator+file);
        // File.length returns 0 for a missing file, so the buffer is empty, the failed open is
        // logged, and parsing the empty string throws JSONException to the caller.
        byte[] bytes = new byte[(int) jsonFile.length()];
        FileInputStream inputStream = null;
        try
        {
            inputStream = new FileInputStream(jsonFile);
            inputStream.read(bytes);
        }
        catch (IOException e)
        {
            e.printStackTrace();
        } finally
        {
            if (inputStream != null)
            {
                try
                {
                    inputStream.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
        // Decodes with the platform default charset, the same one the writers encode with.
        return new JSONArray(new String(bytes));
    }

    /**
     * Mirrors readJsonArray but parses an object, so reading a file written by writeJsonArray
     * makes the JSONObject constructor throw.
     */
    public static JSONObject readJson(Context context, String file) throws JSONException
    {
        File jsonFile = new File(context.getFilesDir()+ File.separator+file);
        byte[] bytes = new byte[(int) jsonFile.length()];
        FileInputStream inputStream = null;
        try
        {
            inputStream = new FileInputStream(jsonFile);
            inputStream.read(bytes);
        }
        catch (IOException e)
        {
            e.printStackTrace();
        } finally
        {
            if (inputStream != null)
            {
                try
                {
                    inputStream.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
        return new JSONObject(new String(bytes));
    }

    public static void deleteRecursive(File fileOrDirectory) {
        // Children go first because File.delete removes a directory only once it is empty; a plain
        // file skips the loop.
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles()) {
                deleteRecursive(child);
            }
        }

        fileOrDirectory.delete();
    }
}
