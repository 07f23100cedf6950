/*
 * Binds BasePageView's generic page type to raw Map rows, hence the rawtypes suppression, and
 * makes it serializable.
 */
package com.dordario.read.entites.util;

import java.io.Serializable;
import java.util.Map;

/**
 * @Description: 课程-老师
 */
@SuppressWarnings("rawtypes")
public class CtPageView extends BasePageView<Map> implements Serializable{

	private static final long serialVersionUID = -7563964392327580588L;

}
