package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

/**
 * Serializable type with no fields beyond its serialVersionUID.
 */
public class ExKnowledgeCollectInfo implements Serializable {

    private static final long serialVersionUID = 1L;
}
