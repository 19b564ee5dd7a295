/*
 * Holds report statistics as two StatVO lists, one per category and one per level, both starting
 * empty.
 */
package cn.norlera.mooctest.site.web.data.vulData;

import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class VulStatisticsVO {

    private List<StatVO> cateStat = new ArrayList<>();
    private List<StatVO> levelStat = new ArrayList<>();

}
