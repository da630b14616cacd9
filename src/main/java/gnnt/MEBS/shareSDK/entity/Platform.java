/*
 * A serializable holder for a sharing platform's logo and name resource ids, which are set through
 * two setters; serialVersionUID is fixed at 1 so the stream version does not depend on the class
 * shape.
 */
package gnnt.MEBS.shareSDK.entity;

import java.io.Serializable;

/**
 * 分享平台：保存平台的图标和名称资源
 */
public class Platform implements Serializable {
    private static final long serialVersionUID = 1L;

    private int logoRes;
    private int nameRes;

    public void setLogoRes(int logoRes)
    {
        this.logoRes = logoRes;
    }

    public void setNameRes(int nameRes)
    {
        this.nameRes = nameRes;
    }
}
