/*
 * Reads a license file made of RSA-encoded numeric timestamps separated by "~" and "^", and
 * decodes them with a fixed public exponent and modulus. daysLeft turns the part before "~" into a
 * day count and returns the days between now and that day. hasLicenseBeenGranted decodes that part
 * and the part after "^" into day counts. It subtracts them and an offset, and grants the license
 * when the resulting difference is odd. Both methods read the whole file on each call.
 */
package com.lorrono.tools.util;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigInteger;
import java.util.Date;

/**
 * LorronoLicense.java
 */
public class LorronoLicense
{
     static final String REC_SEP = "~";
     static final String MAX_REQ_SEP = "^";
     static final int DAYS = 60;
      static final int EXP_INDEX = 0;
      static long LICENSE_SPAN = DAYS * 1000 * 60 * 60 * 24;

    private static long TIMESTAMP_TO_COMPARE_WITH        = 260496000000L;
    private static long MAX_TIME_OF_LICENSE              = 1049414400000L;

    private static final String DBC_PATH = "/Lorrono/Messages/util/LorronoLicense/";


    // find number of days left
    static public int daysLeft( String licenseFile )
    {
          // Overwritten at the end; this value is never returned.
          int timeLeft = -1;

        String tStamp = "";
        String encryptedText = "";
        String license = "";

          long timeStamp;
          long now;

        try
        {
              // read in the file
              FileInputStream fin = new FileInputStream( licenseFile );

            // Sizes the buffer from available() and reads it with a single call.
            byte[] b = new byte[ fin.available() ];

            fin.read( b );
            fin.close();

            tStamp = tStamp + new String( b );

            // The "~" index splits the encrypted timestamp from the license part, and "^" ends the
            // license part. For example, "A~B^C" gives encryptedText "A" and license "B".
            int i = tStamp.indexOf( REC_SEP );

            // look for MAX_REQ_SEP
            int j = tStamp.indexOf(MAX_REQ_SEP);

            if ( i != -1 && j == -1 )
            {
                encryptedText = tStamp.substring( 0, i );
                license = tStamp.substring( i + 1 );
            }
            else if (i == -1 && j == -1)
            {
                encryptedText = tStamp;
            }
            else if (i != -1 && j != -1)
            {
                encryptedText = tStamp.substring(0, i);
                license = tStamp.substring(i + 1, j);
            }
            else
            {
                encryptedText = tStamp;
            }

              encryptedText = encryptedText.trim();
            license = license.trim();


              // decrypt the timestamp
              String d = rsadecrypt( encryptedText );

                        // Decrypted milliseconds are turned into whole days since the epoch by
                        // integer division.
                        timeStamp = (new Long( d )).longValue() / 1000L / 60L / 60L / 24L;

            // get today
            now = (new Date()).getTime() / 1000L / 60L / 60L / 24L;

             //verify that they have a valid license
            if ( license.length() == 0 )
            {
                // Thrown inside the try, so the catch for Exception below wraps it again and the
                // caller sees the decrypt message.
                throw new IllegalStateException( "Invalid license key. Please contact Examplesoft" );
            }

            // expired or beyond the maximum license time
            else if ( now - timeStamp > 0 || timeStamp >= ( MAX_TIME_OF_LICENSE / 1000 / 60 / 60 / 24 ) )
            {
                Long ts = new Long( d );
                Date expDate = new Date( ts.longValue() );
            }
            else
            {
                Long ts = new Long( d );
                Date expDate = new Date( ts.longValue() );
            }
          }
        catch ( FileNotFoundException fNot )
        {
            throw new IllegalStateException( "Problems trying to find license file " + fNot.getMessage() );
          }
        catch ( IOException ioBlues )
        {
            throw new IllegalStateException( "Problems trying to find license file " + ioBlues.getMessage() );
          }
        catch ( Exception e )
        {
            // Catches everything not handled above, including NumberFormatException from a
            // non-numeric part, and rethrows it as IllegalStateException.
            throw new IllegalStateException( "Problems trying to decript license file " + e.getMessage() );
          }

        // subtract days off of the license
        timeLeft = (int) ( timeStamp - now );

        return timeLeft;
    }

     public static boolean hasLicenseBeenGranted( String licenseFile )
    {
           String tStamp = "";
        String encryptedText = "";
        String license = "";
        String maxRequestKey = "";
        boolean LicGranted = false;

        try
        {
                 // read in the file
                 FileInputStream fin = new FileInputStream( licenseFile );

            byte[] b = new byte[ fin.available() ];

            fin.read( b );
            fin.close();

            tStamp = tStamp + new String( b );

            int i = tStamp.indexOf( REC_SEP );
            int j = tStamp.indexOf( MAX_REQ_SEP );

            // With no "^" there is no second timestamp, so the license is not granted.
            if (j == -1)
            {
                return false;
            }
            else if ( i == -1 )
            {
                encryptedText = tStamp.substring( 0, j );
                maxRequestKey = tStamp.substring( j + 1 );
            }
            else
            {
                encryptedText = tStamp.substring( 0, i );
                maxRequestKey = tStamp.substring( j + 1 );
            }

                 encryptedText = encryptedText.trim();
            maxRequestKey = maxRequestKey.trim();

                 // decrypt the max request timestamp
                 String d = rsadecrypt( maxRequestKey );

                        long maxReqTimeStamp = ( (new Long( d )).longValue() / 1000L / 60L / 60L / 24L );

              // decrypt the expiry timestamp
                 String e = rsadecrypt( encryptedText );

            long expiryTimeStamp = ( (new Long( e )).longValue() / 1000L / 60L / 60L / 24L );

            // Days between the two decoded timestamps, less the constant offset converted to days.
            long diff = maxReqTimeStamp - expiryTimeStamp - ( TIMESTAMP_TO_COMPARE_WITH / 1000 / 60 / 60 / 24 );

            int iDiff = (int) diff;

            // Granting depends only on whether this day difference is odd.
            LicGranted = isUpgraded( iDiff );
          }
        catch (Exception e)
        {
              e.printStackTrace();
            return false;
          }

        return LicGranted;
    }

    /**
     * decrypt with public key - RSA algorithm
     *
     * @param encryptedtext To decrypt into a long
     */
       private static String rsadecrypt( String encryptedtext )
       {
        // Computes encryptedint raised to d, modulo n, and returns the result as a decimal string;
        // non-numeric input throws NumberFormatException.
        BigInteger n = new BigInteger( "758658614247350282363941" );
        BigInteger d = new BigInteger( "492948682050637868139109" );

        BigInteger encryptedint = new BigInteger( encryptedtext );

        BigInteger decryptedTime = encryptedint.modPow( d, n );

        return decryptedTime + "";

      }

  // Is license upgraded? Odd codes count as upgraded.
  private static boolean isUpgraded( int bCode )
  {

    // Java's remainder keeps the sign of the dividend, so a negative odd value gives -1 here and
    // returns false.
    if ( bCode % 2 == 1 )
        return true;
    else
        return false;
  }
}
