/*
 * Gives the fourth tab the page address held in Constans.MAIN_FOUR.
 */
package com.example.znjt;

public class FourthFragment extends WapFragment {

    public FourthFragment() {
        super(Constans.MAIN_FOUR);
    }
}
