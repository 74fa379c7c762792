/*
 * Single-method callback contract that receives one image URL string.
 */
package com.quarevio.xiaotaoxin.interface_packet;

public interface DownLoadImageInterface {
    /**
     * @param imgUrl 下载图片
     */
    void downloadImage(String imgUrl);
}
