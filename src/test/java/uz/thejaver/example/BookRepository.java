/*
 * Repository giving CRUD and Specification-based queries for Book with Long identifiers.
 */
package uz.thejaver.example;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface BookRepository extends JpaRepository<Book, Long>, JpaSpecificationExecutor<Book> {
}
