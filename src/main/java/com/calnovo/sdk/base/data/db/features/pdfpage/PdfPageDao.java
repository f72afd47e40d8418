/*
 * Declares read and insert operations on PDF page rows, looked up by story, by issue, or by issue
 * and folio.
 */
package com.calnovo.sdk.base.data.db.features.pdfpage;

import java.util.List;

public interface PdfPageDao {

   List<PdfPageEntity> getPagesPerStory(int storyId);

   PdfPageEntity getByIssueIdAndFolio(int issueId, String folioNumber);

   List<PdfPageEntity> getByIssueId(int issueId);

   void insertAllBlocking(List<PdfPageEntity> pdfPages);

   long insertBlocking(PdfPageEntity pdfPage);
}
