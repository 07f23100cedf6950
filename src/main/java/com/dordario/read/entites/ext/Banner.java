/*
 * Holds one carousel banner entry as a mutable bean: an id, the image's name and path, a target
 * url, a banner type and an is_need_user_id marker. All six fields are Strings stored and returned
 * unchanged, with no validation.
 */
package com.dordario.read.entites.ext;

import java.io.Serializable;

/** 
*    轮播图
*/
public class Banner implements Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized banners readable after compatible field
     * changes.
     */
    private static final long serialVersionUID = -8859150224980071192L;
    private String id;
    private String img_name;
    private String img_path;
    private String url;
    private String banner_type; // 轮播图类型
    /**
     * Held as text rather than a boolean, so whatever value the source supplies is kept as it is,
     * and an unset marker reads as null.
     */
    private String is_need_user_id;
    public String getBanner_type() {
        return banner_type;
    }

    public String getId() {
        return id;
    }

    public String getImg_name() {
        return img_name;
    }

    public String getImg_path() {
        return img_path;
    }

    public String getIs_need_user_id() {
        return is_need_user_id;
    }

    public String getUrl() {
        return url;
    }

    public void setBanner_type(String banner_type) {
        this.banner_type = banner_type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg_name(String img_name) {
        this.img_name = img_name;
    }

    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }

    public void setIs_need_user_id(String is_need_user_id) {
        this.is_need_user_id = is_need_user_id;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
