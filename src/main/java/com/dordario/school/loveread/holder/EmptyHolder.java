/*
 * Declares a class with no fields or methods; its instances carry no state.
 */
package com.dordario.school.loveread.holder;

public class EmptyHolder {
}
