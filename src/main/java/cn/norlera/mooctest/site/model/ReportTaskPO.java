/*
 * JPA entity for the report_task table, with accessors, equals, hashCode and toString generated by
 * Lombok; the database identity column assigns the id on insert.
 */
package cn.norlera.mooctest.site.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

@Entity
@Table(name = "report_task")
@Data
public class ReportTaskPO implements Serializable {

    @Id
    @Column(name = "RT_ID")
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Column(name = "RT_TASK_ID")
    private Long taskId;

    @Column(name = "RT_OWNER_ID")
    private Long ownerId;

    @Column(name = "RT_REPORT_TYPE")
    private String reportType;

    @Column(name = "RT_URL")
    private String taskUrl;

    @Column(name = "RT_OSS_DOWNLOAD_URL")
    private String ossDownloadUrl;

    /**
     * Primitive int, so status is never null and reads 0 until it is set.
     */
    @Column(name = "RT_STATUS")
    private int status;
}
