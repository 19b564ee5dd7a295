/*
 * Lombok data holder that pairs a unit string with four lists of PieDataVO entries.
 */
package cn.norlera.mooctest.site.web.data.reportData;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class PerformanceDetailAttributeVO {
    private String unit;
    /**
     * The lists start empty rather than null, so callers can add entries without creating them
     * first.
     */
    private List<PieDataVO> distributed = new ArrayList<>();
    private List<PieDataVO> worst_five = new ArrayList<>();
    private List<PieDataVO> worst_ten = new ArrayList<>();
    private List<PieDataVO> cost = new ArrayList<>();
}
