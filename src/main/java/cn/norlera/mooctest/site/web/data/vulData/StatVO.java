/*
 * One name-and-count entry; Lombok's @Data supplies the getters and setters.
 */
package cn.norlera.mooctest.site.web.data.vulData;

import lombok.Data;

/**
 * 漏洞统计中的一项：名称和数量
 */
@Data
public class StatVO {
    private String name;
    private Integer count;
}
