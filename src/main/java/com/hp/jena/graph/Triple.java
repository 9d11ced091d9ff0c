package com.hp.jena.graph;

/**
 * A subject, predicate and object. Triples are equal when their nodes are the same terms.
 */
public class Triple {
    private final Node subject;
    private final Node predicate;
    private final Node object;

    Triple( Node subject, Node predicate, Node object ) {
        this.subject = subject;
        this.predicate = predicate;
        this.object = object;
    }

    public Node getSubject() {
        return subject;
    }

    public Node getPredicate() {
        return predicate;
    }

    public Node getObject() {
        return object;
    }

    public boolean sameTermsAs( Triple other ) {
        return subject.sameTermAs( other.subject ) && predicate.sameTermAs( other.predicate ) && object.sameTermAs( other.object );
    }

    public boolean sameValuesAs( Triple other ) {
        return subject.sameValueAs( other.subject ) && predicate.sameValueAs( other.predicate ) && object.sameValueAs( other.object );
    }

    /**
        Answer true iff all three nodes are ground, so ANY or a variable makes it false.
    */
    public boolean isGround() {
        return subject.isGround() && predicate.isGround() && object.isGround();
    }

    @Override
    public boolean equals( Object other ) {
        return other instanceof Triple && sameTermsAs( (Triple)other );
    }

    @Override
    public int hashCode() {
        return (subject.hashCode() * 31 + predicate.hashCode()) * 31 + object.hashCode();
    }

    /**
        Answer "S P O", each node in its N-Triples form.
    */
    @Override
    public String toString() {
        return subject + " " + predicate + " " + object;
    }
}
