/*
 * Declares no fields, only a serial version id and a no-argument constructor, so instances carry
 * no state.
 */
package com.dordario.read.entites.ext;

import java.io.Serializable;

/** 
* @ClassName: BookProjectOrder 
* @Description: 图书订单
*/
public class BookProjectOrder implements Serializable {

    private static final long serialVersionUID = -8859160224980071192L;

    public BookProjectOrder() {
        super();
    }
}
