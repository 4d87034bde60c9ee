/*
 * Shifts each character up by (key character mod 10) / 2, a value from 0 to 4, cycling through the
 * key, and turns any resulting '?' into a space. A null or empty key returns the input unchanged.
 */
package com.ibm.events.android.core.scores;

public class ScoreCrypt 
{
	public static String decrypt(String ciphertext, String key) {
		String ret = ciphertext;
		if (key != null && key.length() >= 1) {
			ret = "";
			int j = 0;
			try
			{
				for (int x = 0; x < ciphertext.length(); x++) {
					if (j == key.length())
						j = 0;
					char achar = (char) (ciphertext.charAt(x) + ((char) Math
							.floor(key.charAt(j) % 10 / 2)));
					if (achar == '?')
						achar = ' ';
					ret += achar;
					j++;
				}
			}
			catch(Exception e)
			{}
		}
		return ret;
	}
}
