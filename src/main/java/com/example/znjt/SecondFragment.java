/*
 * Gives the second tab the page address held in Constans.MAIN_TWO.
 */
package com.example.znjt;

public class SecondFragment extends WapFragment {

    public SecondFragment() {
        super(Constans.MAIN_TWO);
    }
}
