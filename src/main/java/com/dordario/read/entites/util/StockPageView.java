/*
 * Binds BasePageView's generic page type to PcBook records and makes the page object serializable.
 */
package com.dordario.read.entites.util;

import com.dordario.read.entites.ext.PcBook;

import java.io.Serializable;

/**
 * @Description: 库存信息
 */
public class StockPageView extends BasePageView<PcBook> implements Serializable{

	private static final long serialVersionUID = -7563964392327580587L;

}
