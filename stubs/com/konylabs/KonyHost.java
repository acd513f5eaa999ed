package com.konylabs;

import com.konylabs.libintf.JSLibrary;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;

/**
 * Stand-in for the Kony app host, as a short example: loads the library class named by the first
 * argument, prints its namespace, then runs one call per line of standard input
 * ("function argument...", split on spaces) and prints each result.
 */
public class KonyHost {
  public static void main(String[] args) throws Exception {
    JSLibrary library = (JSLibrary) Class.forName(args[0]).newInstance();
    System.out.println(library.getNameSpace());
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
    for (String line = in.readLine(); line != null; line = in.readLine()) {
      String[] words = line.trim().split(" ");
      Object[] arguments = Arrays.copyOfRange(words, 1, words.length, Object[].class);
      System.out.println(Arrays.deepToString(library.execute(words[0], arguments)));
    }
  }
}
